/*
 * One callable serves two roles, selected by index. Index 0 handles a fragment result by asking
 * the user to confirm deleting a review. Any other index forwards an item click to a
 * ChargerFilterAdapter's listener. The type that target must have depends on index, and a mismatch
 * makes the casts throw.
 */
package app.review2

import android.os.Bundle
import app.filter.checker.ChargerFilterAdapter
import com.dalsania.R
import com.dalsania.domain.model.ReviewCommentModel
import com.dalsania.presenter.review.StationReviewFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ReviewDialogAction(
    private val index: Int,
    private val target: Any?,
) : (Any?, Any?) -> Unit {
    override fun invoke(
        p0: Any?,
        p1: Any?
    ) {

        when (index) {
            // asks for confirmation before deleting the user's review
            0 -> {
                // These casts only assert the argument types. The request key in p0 is not used
                // after this.
                p0 as String
                p1 as Bundle
                // A review with no reviewId becomes an empty string, which is passed to the delete
                // listener as is.
                val id = (p1.get("review_comment_model") as ReviewCommentModel).reviewId ?: ""
                val fragment = target as StationReviewFragment
                val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
                    .apply {
                        setTitle(fragment.resources.getString(R.string.wss_delete_my_review))
                        setMessage(fragment.resources.getString(R.string.wss_after_deleted))
                        // The positive button is labelled cancel and does nothing. Delete sits on
                        // the negative button and is handled by DeleteReviewDialogListener.
                        setPositiveButton(
                            fragment.resources.getString(R.string.wss_cancel),
                            NoOpDialogClickListener()
                        )
                        setNegativeButton(
                            fragment.resources.getString(R.string.wss_delete),
                            DeleteReviewDialogListener(fragment, id)
                        )

                    }

                dialog.show()
            }
            // item click listener
            else -> {
                // Any Number is accepted and narrowed to Int; for example, a Long 3 becomes
                // position 3.
                val position = (p0 as Number).toInt()
                val checked = p1 as Boolean
                ((target as ChargerFilterAdapter).itemClickListener as ((Int, Boolean) -> Unit)?)?.invoke(position, checked)
            }
        }
    }
}
