package app.review2;

import com.dalsania.presenter.review.StationReviewFragment;

import java.util.List;

/**
 * Forwards an image click (the position and a non-null list) to the review fragment's image
 * viewer.
 */
public final class ReviewImageListOpener extends ob.m_2 implements nb.p_2 {
    public final StationReviewFragment fragment;

    public ReviewImageListOpener(StationReviewFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object index, Object images) {
        int position = ((Number) index).intValue();
        List<String> imageUrls = (List) images;
        ob.l_2.f(imageUrls, "images");
        StationReviewFragment.showImageViewer(this.fragment, position, imageUrls);
        return ab.B_2.a;
    }
}
