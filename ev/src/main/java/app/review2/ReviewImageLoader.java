package app.review2;

import android.widget.ImageView;

import app.common.ImageLoaderHelper;
import com.dalsania.presenter.review.StationMyReviewFragment;
import kotlin.reflect.KProperty;

public final class ReviewImageLoader implements Z9.a_2 {
    @Override
    public final void a(ImageView imageView, Object obj) {
        // Items must be URL strings. Any other type fails this cast.
        String imageUrl = (String) obj;
        KProperty<Object>[] delegatedProperties = StationMyReviewFragment.bindingProperties;
        // Uses a fixed drawable resource and the helper's other defaults.
        ImageLoaderHelper.loadImage(imageView, imageUrl, 2131231812, null, false, null, null, 60);
    }
}
