/*
 * Confirms the deletion of a review from the review detail fragment. A click resolves the
 * fragment's lazily created view model and launches a delete coroutine for the stored review id
 * through BaseViewModel.launchDataLoad.
 */
package app.review2;

import android.content.DialogInterface;

import com.dalsania.presenter.review.StationReviewDetailFragment;

import app.ui.common.BaseViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReviewDeleteClickListener implements DialogInterface.OnClickListener {
    public final StationReviewDetailFragment fragment;
    /**
     * The id of the review to delete is fixed when the listener is created, so each listener
     * serves exactly one review.
     */
    public final String reviewId;

    public ReviewDeleteClickListener(StationReviewDetailFragment stationReviewDetailFragment, String str) {
        this.fragment = stationReviewDetailFragment;
        this.reviewId = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KProperty<Object>[] properties = StationReviewDetailFragment.bindingProperties;
        StationReviewDetailFragment stationReviewDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(stationReviewDetailFragment, "this$0");
        String str = this.reviewId;
        // Reading the Lazy creates the view model on first use; the cast requires the fragment's
        // viewModel delegate to produce a ReviewDeleteViewModel.
        ReviewDeleteViewModel reviewDeleteViewModel = (ReviewDeleteViewModel) ((Lazy) stationReviewDetailFragment.viewModel).getValue();
        reviewDeleteViewModel.getClass();
        BaseViewModel.launchDataLoad(reviewDeleteViewModel, new DeleteReviewDetailCoroutine(reviewDeleteViewModel, str, null));
    }
}
