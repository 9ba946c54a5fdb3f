package app.review2;

import android.os.Bundle;

import com.dalsania.presenter.review.StationReviewFragment;

/**
 * Fragment-result callback: any result makes the review fragment reload its reviews, whatever its
 * key or bundle holds.
 */
public final class ReviewFragmentRefreshLambda extends ob.m_2 implements nb.p_2 {
    public final StationReviewFragment fragment;

    public ReviewFragmentRefreshLambda(StationReviewFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object first, Object second) {
        String requestKey = (String) first;
        Bundle bundle = (Bundle) second;
        ob.l_2.f(requestKey, "<anonymous parameter 0>");
        ob.l_2.f(bundle, "<anonymous parameter 1>");
        tb.f_2<Object>[] properties = StationReviewFragment.propertyRefs;
        StationReviewFragment fragment = this.fragment;
        fragment.reloadReviews();
        return ab.B_2.a;
    }
}
