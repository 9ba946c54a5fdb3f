/*
 * Turns an image click into a call to the fragment's static showImageViewer. The boxed position
 * becomes an int, and the list is checked to be non-null before both are handed over with the
 * fragment stored at construction.
 */
package app.review2;

import com.dalsania.presenter.review.StationReviewFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same as ReviewImageListOpener: passes the clicked position and the non-null image list to the
 * review fragment's viewer.
 */
public final class ReviewImageListOpenerAlt extends Lambda implements Function2 {
    public final StationReviewFragment fragment;

    public ReviewImageListOpenerAlt(StationReviewFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object index, Object images) {
        // intValue drops any fraction or high bits of the Number, so a position of 3.9 opens index
        // 3.
        int position = ((Number) index).intValue();
        List<String> imageUrls = (List) images;
        Intrinsics.checkNotNullParameter(imageUrls, "images");
        // No range check is made here, so the position must already fit the list.
        StationReviewFragment.showImageViewer(this.fragment, position, imageUrls);
        return Unit.INSTANCE;
    }
}
