package app.review2;

import android.content.DialogInterface;

import com.dalsania.presenter.review.StationReviewFragment;

/**
 * Dialog button handler that deletes the review whose id was captured when the dialog was built.
 */
public final class DeleteReviewDialogListener implements DialogInterface.OnClickListener {
    public final StationReviewFragment fragment;
    public final String reviewId;

    public DeleteReviewDialogListener(StationReviewFragment fragment, String reviewId) {
        this.fragment = fragment;
        this.reviewId = reviewId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        tb.f_2<Object>[] properties = StationReviewFragment.propertyRefs;
        StationReviewFragment fragment = this.fragment;
        ob.l_2.f(fragment, "this$0");
        String reviewId = this.reviewId;
        StationReviewViewModelState viewModel = (StationReviewViewModelState) ((ab.h_2) fragment.viewModel).getValue();
        viewModel.getClass();
        // The second block passed to launchSafely only logs the Throwable it receives, so a failed
        // delete gives no feedback in the dialog.
        viewModel.launchSafely(new DeleteMyReviewContinuation(viewModel, reviewId, null), new DeleteMyReviewCoroutine(2, null));
    }
}
