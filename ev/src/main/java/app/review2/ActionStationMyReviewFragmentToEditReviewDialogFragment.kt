/*
 * Builds the navigation action that opens the edit-review dialog with one review model. Each time
 * arguments is read, it creates a new Bundle and stores the model under the key
 * "reviewCommentModel". actionId names the navigation graph action that the controller follows.
 */
package app.review2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalsania.R
import com.dalsania.domain.model.ReviewCommentModel
import java.io.Serializable

data class ActionStationMyReviewFragmentToEditReviewDialogFragment(
    val reviewCommentModel: ReviewCommentModel
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check runs on the declared model class, not on the instance. If the type
            // implements both interfaces, Parcelable is chosen first.
            if (Parcelable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putParcelable(
                    "reviewCommentModel",
                    this@ActionStationMyReviewFragmentToEditReviewDialogFragment.reviewCommentModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putSerializable(
                    "reviewCommentModel",
                    this@ActionStationMyReviewFragmentToEditReviewDialogFragment.reviewCommentModel as Serializable
                )
            } else {
                // Reached only when ReviewCommentModel implements neither interface. Every read of
                // arguments then throws.
                throw UnsupportedOperationException(
                    ReviewCommentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override val actionId: Int
        get() = R.id.action_my_review_to_edit_review
}
