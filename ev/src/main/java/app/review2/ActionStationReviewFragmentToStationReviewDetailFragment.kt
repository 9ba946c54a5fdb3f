/*
 * Navigation action from the station review list to the review detail screen. Unlike the route
 * from the user's own reviews, the caller must supply isShowMenuMore here because it has no
 * default. A new Bundle with the flag and the model is built on each read.
 */
package app.review2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalsania.R
import com.dalsania.domain.model.ReviewCommentModel
import java.io.Serializable

data class ActionStationReviewFragmentToStationReviewDetailFragment(
    val reviewCommentModel: ReviewCommentModel,
    val isShowMenuMore: Boolean,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // The flag is stored under "isShowMenuMore" before the model, whichever branch the
            // model takes.
            putBoolean("isShowMenuMore", this@ActionStationReviewFragmentToStationReviewDetailFragment.isShowMenuMore)
            // The runtime class check chooses how to store the model: Parcelable first, then
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putParcelable(
                    "reviewCommentModel",
                    this@ActionStationReviewFragmentToStationReviewDetailFragment.reviewCommentModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putSerializable(
                    "reviewCommentModel",
                    this@ActionStationReviewFragmentToStationReviewDetailFragment.reviewCommentModel as Serializable
                )
            } else {
                // The error message names the model's class so the failing type can be identified.
                throw UnsupportedOperationException(
                    ReviewCommentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override val actionId: Int
        get() = R.id.action_station_review_to_detail
}
