package app.review2;

import com.dalsania.presenter.review.StationReviewFragment;

import java.util.List;

/**
 * Same as ReviewImageListOpener: passes the clicked position and the non-null image list to the
 * review fragment's viewer.
 */
public final class ReviewImageListOpenerAlt extends ob.m_2 implements nb.p_2 {
    public final StationReviewFragment fragment;

    public ReviewImageListOpenerAlt(StationReviewFragment fragment) {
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
