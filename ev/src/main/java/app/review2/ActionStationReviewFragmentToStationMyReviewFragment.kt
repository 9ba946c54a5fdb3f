/*
 * Navigation action from the station review list to the user's own review screen. It carries the
 * review model together with the station id. arguments builds a new Bundle with both values, and
 * actionId selects the graph action.
 */
package app.review2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalsania.R
import com.dalsania.domain.model.ReviewCommentModel
import java.io.Serializable

data class ActionStationReviewFragmentToStationMyReviewFragment(
    val reviewCommentModel: ReviewCommentModel,
    val stationId: String,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // The station id is stored as a plain string and does not depend on the model's type,
            // so it is always written first.
            putString("stationId", this@ActionStationReviewFragmentToStationMyReviewFragment.stationId)
            // The model goes in as a Parcelable when its class allows it, and as a Serializable
            // otherwise.
            if (Parcelable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putParcelable(
                    "reviewCommentModel",
                    this@ActionStationReviewFragmentToStationMyReviewFragment.reviewCommentModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
                putSerializable(
                    "reviewCommentModel",
                    this@ActionStationReviewFragmentToStationMyReviewFragment.reviewCommentModel as Serializable
                )
            } else {
                // If the model class supports neither form, this throw happens after stationId has
                // already been put into the discarded Bundle.
                throw UnsupportedOperationException(
                    ReviewCommentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override val actionId: Int
        get() = R.id.action_station_review_to_my_review
}
