/*
 * Builds the action from the user's own review to the review detail screen. It carries the review
 * model and a menu flag, which defaults to true when the caller omits it. Both values are packed
 * into a new Bundle on each read of arguments.
 */
package app.review2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalsania.R
import com.dalsania.domain.model.ReviewCommentModel
import java.io.Serializable

data class ActionStationMyReviewFragmentToStationReviewDetailFragment(
    val reviewCommentModel: ReviewCommentModel,
    val isShowMenuMore: Boolean = true,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // The flag is always written first, so it is present even when the model branch below
            // throws.
            putBoolean("isShowMenuMore", this@ActionStationMyReviewFragmentToStationReviewDetailFragment.isShowMenuMore)
            // Parcelable is tested before Serializable, so a model class implementing both is
            // stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putParcelable(
                    "reviewCommentModel",
                    this@ActionStationMyReviewFragmentToStationReviewDetailFragment.reviewCommentModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putSerializable(
                    "reviewCommentModel",
                    this@ActionStationMyReviewFragmentToStationReviewDetailFragment.reviewCommentModel as Serializable
                )
            } else {
                // Thrown on every read of arguments if the model class supports neither bundle
                // form.
                throw UnsupportedOperationException(
                    ReviewCommentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override val actionId: Int
        get() = R.id.action_my_review_to_detail
}
