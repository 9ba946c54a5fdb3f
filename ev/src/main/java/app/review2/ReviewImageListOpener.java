/*
 * Forwards an image click to the review fragment. invoke unboxes the position to an int and passes
 * it, the list and the fragment captured at construction to the static showImageViewer.
 */
package app.review2;

import com.dalsania.presenter.review.StationReviewFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards an image click (the position and a non-null list) to the review fragment's image
 * viewer.
 */
public final class ReviewImageListOpener extends Lambda implements Function2 {
    public final StationReviewFragment fragment;

    public ReviewImageListOpener(StationReviewFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object index, Object images) {
        // Any Number is accepted, and intValue truncates it, so 2.7 becomes position 2.
        int position = ((Number) index).intValue();
        List<String> imageUrls = (List) images;
        // A null list throws here, before the viewer is reached.
        Intrinsics.checkNotNullParameter(imageUrls, "images");
        StationReviewFragment.showImageViewer(this.fragment, position, imageUrls);
        return Unit.INSTANCE;
    }
}
