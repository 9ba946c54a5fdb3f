/*
 * Callback that turns a start index and a list of image URLs into a full-screen Stfalcon viewer
 * over those images, using ReviewImageLoader for each page.
 */
package app.review2;

import android.content.Context;
import android.util.Log;
import com.stfalcon.imageviewer.StfalconImageViewer;

import com.dalsania.presenter.review.StationMyReviewFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ShowImageViewerLambda extends Lambda<Unit> implements Function2<Integer, List<? extends String>, Unit> {
    public final StationMyReviewFragment fragment;

    public ShowImageViewerLambda(StationMyReviewFragment stationMyReviewFragment) {
        super(2);
        this.fragment = stationMyReviewFragment;
    }

    @Override
    public final Unit invoke(Integer num, List<? extends String> list) {
        int startPosition = num.intValue();
        List<? extends String> images = list;
        KProperty<Object>[] delegatedProperties = StationMyReviewFragment.bindingProperties;
        Context context = this.fragment.requireContext();
        ReviewImageLoader imageLoader = new ReviewImageLoader();
        StfalconImageViewer.Builder config = new StfalconImageViewer.Builder<>(context, images, imageLoader);
        config.withStartPosition(startPosition);
        StfalconImageViewer viewer = config.build();
        // The viewer is built even for an empty list but is only shown when there is at least one
        // image; an empty list just logs a warning tagged with a string resource. A start index of
        // 2 with three URLs opens on the third image.
        if (!images.isEmpty()) {
            viewer.show();
        } else {
            Log.w(context.getString(2131951863), "Images list cannot be empty! Viewer ignored.");
        }
        return Unit.INSTANCE;
    }
}
