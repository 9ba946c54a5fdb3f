/*
 * Handles a fragment result in one of two ways, chosen by the kind fixed at construction. With
 * kind 0 the host must be a StationReviewDetailFragment: the handler reads the review id from the
 * bundle and shows a delete confirmation dialog. With any other kind the host must be a
 * StationInfoFragment: the handler launches a session check for that station on the fragment's
 * view model and continues with LoadReviewsContinuation.
 */
package app.review2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.station.viewmodel.LoadReviewsContinuation
import app.station.viewmodel.checkSessionCoroutine
import com.dalsania.domain.model.ReviewCommentModel
import com.dalsania.presenter.review.StationReviewDetailFragment
import com.dalsania.presenter.view.StationInfoFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ReviewDetailDialogHandler(private val host: Fragment, private val kind: Int) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // kind 0 asks to confirm deleting a review; any other kind reloads the station's reviews
        when (kind) {
            0 -> {
                // A null reviewId becomes an empty string; a missing bundle entry makes the cast
                // throw instead.
                val reviewId = (bundle.get("review_comment_model") as ReviewCommentModel).reviewId ?: ""
                // This cast throws ClassCastException if the handler was built with kind 0 for
                // another fragment type.
                val fragment = host as StationReviewDetailFragment
                // The positive button shows the cancel text and does nothing. Only the negative,
                // delete-labelled button passes the id to ReviewDeleteClickListener.
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(fragment.resources.getString(R.string.review_delete_confirm_title))
                    .setMessage(fragment.resources.getString(R.string.review_delete_confirm_message))
                    .setPositiveButton(
                        fragment.resources.getString(R.string.review_delete_confirm_cancel),
                        EmptyDialogClickListener()
                    )
                    .setNegativeButton(
                        fragment.resources.getString(R.string.review_delete_confirm_delete),
                        ReviewDeleteClickListener(fragment, reviewId)
                    )
                    .show()
            }
            else -> {
                val fragment = host as StationInfoFragment
                val vm = fragment.viewModel
                val stationId = fragment.getArgs().stationId
                // The session check runs first; LoadReviewsContinuation, given null as its second
                // argument, then reloads the reviews.
                vm.launchSafely(
                    checkSessionCoroutine(vm, stationId),
                    LoadReviewsContinuation(vm, null)
                )
            }
        }
    }
}
