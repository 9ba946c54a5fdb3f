/*
 * Navigation directions from the review detail screen to the edit-review dialog that carry one
 * ReviewCommentModel. The argument bundle is rebuilt on every read. Equality and hashing depend
 * only on the model, so two directions holding equal models compare equal.
 */
package app.review2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalsania.domain.model.ReviewCommentModel
import java.io.Serializable

class ReviewDetailToEditDirections(val reviewCommentModel: ReviewCommentModel) : NavDirections {
    override val actionId: Int 
        get() = R.id.action_stationReviewDetailFragment_to_editReviewDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked before Serializable, so a model implementing both is stored as
            // a Parcelable. A model implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putParcelable("reviewCommentModel", reviewCommentModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putSerializable("reviewCommentModel", reviewCommentModel as Serializable)
            } else {
                throw UnsupportedOperationException(ReviewCommentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ReviewDetailToEditDirections) return false

        if (reviewCommentModel != other.reviewCommentModel) return false

        return true
    }

    override fun hashCode(): Int {
        return reviewCommentModel.hashCode()
    }

    override fun toString(): String {
        // The text names the navigation action, not this class.
        return "ActionStationReviewDetailFragmentToEditReviewDialogFragment(reviewCommentModel=$reviewCommentModel)"
    }
}
