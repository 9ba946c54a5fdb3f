/*
 * Dialog button handler that deletes one review. On click it fetches the fragment's
 * ReviewDetailViewModel and starts ReviewDetailDeleteMyReviewBlock for the stored review id
 * through BaseViewModel.launchDataLoad.
 */
package app.review2;

import android.content.DialogInterface;

import app.ui.common.BaseViewModel;
import com.dalsania.presenter.review.StationMyReviewFragment;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class DeleteReviewClickListener implements DialogInterface.OnClickListener {
    public final StationMyReviewFragment reviewFragment;
    public final String reviewId;

    public DeleteReviewClickListener(StationMyReviewFragment stationMyReviewFragment, String str) {
        this.reviewFragment = stationMyReviewFragment;
        this.reviewId = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        KProperty<Object>[] delegatedProperties = StationMyReviewFragment.bindingProperties;
        StationMyReviewFragment reviewFragment = this.reviewFragment;
        String str = this.reviewId;
        // The fragment's viewModel field must hold a Lazy whose value is a ReviewDetailViewModel,
        // or this cast fails. The dialog and button index are not consulted, so any button wired
        // to this listener starts the delete.
        ReviewDetailViewModel reviewDetailViewModel = (ReviewDetailViewModel) ((Lazy) reviewFragment.viewModel).getValue();
        BaseViewModel.launchDataLoad(reviewDetailViewModel, new ReviewDetailDeleteMyReviewBlock(reviewDetailViewModel, str, null));
    }
}
