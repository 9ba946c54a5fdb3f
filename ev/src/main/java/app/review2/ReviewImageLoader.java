/*
 * Adapter that lets the Stfalcon image viewer load each review image. Each item must be a String
 * URL, which is handed to ImageLoaderHelper.loadImage with a fixed drawable resource and fixed
 * options.
 */
package app.review2;

import android.widget.ImageView;
import com.stfalcon.imageviewer.loader.ImageLoader;

import app.common.ImageLoaderHelper;
import com.dalsania.presenter.review.StationMyReviewFragment;
import kotlin.reflect.KProperty;

public final class ReviewImageLoader implements ImageLoader {
    @Override
    public final void loadImage(ImageView imageView, Object obj) {
        String imageUrl = (String) obj;
        KProperty<Object>[] delegatedProperties = StationMyReviewFragment.bindingProperties;
        ImageLoaderHelper.loadImage(imageView, imageUrl, 2131231812, null, false, null, null, 60);
    }
}
