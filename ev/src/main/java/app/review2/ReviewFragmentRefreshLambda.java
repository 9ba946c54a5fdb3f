/*
 * Turns a two-argument fragment-result callback into one reload. invoke casts the first argument
 * to a String key and the second to a Bundle, checks that both are non-null, and then calls
 * reloadReviews on the fragment captured at construction.
 */
package app.review2;

import android.os.Bundle;

import com.dalsania.presenter.review.StationReviewFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Fragment-result callback: any result makes the review fragment reload its reviews, whatever its
 * key or bundle holds.
 */
public final class ReviewFragmentRefreshLambda extends Lambda implements Function2 {
    /**
     * Held for the lifetime of this callback, and the only object the callback acts on.
     */
    public final StationReviewFragment fragment;

    public ReviewFragmentRefreshLambda(StationReviewFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String requestKey = (String) first;
        Bundle bundle = (Bundle) second;
        // A null key or bundle throws here, so the reload only happens for non-null results.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        KProperty<Object>[] properties = StationReviewFragment.propertyRefs;
        StationReviewFragment fragment = this.fragment;
        fragment.reloadReviews();
        return Unit.INSTANCE;
    }
}
