/*
 * Deletes one review when a dialog button is clicked. The fragment and review id are fixed at
 * construction. On click, the fragment's lazily made view model runs launchSafely with a delete
 * block for that id and a DeleteMyReviewCoroutine that logs any Throwable it is handed.
 */
package app.review2;

import android.content.DialogInterface;

import com.dalsania.presenter.review.StationReviewFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DeleteReviewDialogListener implements DialogInterface.OnClickListener {
    public final StationReviewFragment fragment;
    public final String reviewId;

    public DeleteReviewDialogListener(StationReviewFragment fragment, String reviewId) {
        this.fragment = fragment;
        this.reviewId = reviewId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KProperty<Object>[] properties = StationReviewFragment.propertyRefs;
        StationReviewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String reviewId = this.reviewId;
        // The Lazy builds the view model on first access and returns that same one afterwards.
        StationReviewViewModelState viewModel = (StationReviewViewModelState) ((Lazy) fragment.viewModel).getValue();
        viewModel.getClass();
        viewModel.launchSafely(new DeleteMyReviewBlock(viewModel, reviewId, null), new DeleteMyReviewCoroutine(2, null));
    }
}
