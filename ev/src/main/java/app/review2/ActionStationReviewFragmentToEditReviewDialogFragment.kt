/*
 * Navigation action from the station review list to the edit-review dialog, carrying only the
 * review model. arguments returns a fresh Bundle holding that model under "reviewCommentModel",
 * and actionId picks the graph action used for this route.
 */
package app.review2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalsania.R
import com.dalsania.domain.model.ReviewCommentModel
import java.io.Serializable

data class ActionStationReviewFragmentToEditReviewDialogFragment(
    val reviewCommentModel: ReviewCommentModel,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // The decision depends on the model's class, so the same branch is taken on every
            // call.
            if (Parcelable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putParcelable(
                    "reviewCommentModel",
                    this@ActionStationReviewFragmentToEditReviewDialogFragment.reviewCommentModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putSerializable(
                    "reviewCommentModel",
                    this@ActionStationReviewFragmentToEditReviewDialogFragment.reviewCommentModel as Serializable
                )
            } else {
                // Thrown only if ReviewCommentModel is neither Parcelable nor Serializable.
                throw UnsupportedOperationException(
                    ReviewCommentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override val actionId: Int
        get() = R.id.action_station_review_to_edit_review
}
