/*
 * Carries a review comment model to a detail screen as a navigation action. Each read of arguments
 * builds a new Bundle with "isShowMenuMore" set to false and the model under "reviewCommentModel".
 * The model is stored as Parcelable if its class implements that, otherwise as Serializable, and
 * an exception is thrown if it implements neither. equals compares only the model, and the fixed
 * flag enters hashCode and toString as a constant.
 */
package app.station.info

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.dalsania.domain.model.ReviewCommentModel
import java.io.Serializable

class StationReviewDetailAction(
    val reviewCommentModel: ReviewCommentModel,
): NavDirections {
    // Navigation action id
    override val actionId: Int = 2131296389

    override val arguments: Bundle get() {
        val result = Bundle()
        // The flag is always false because the class has no property that could change it.
        result.putBoolean("isShowMenuMore", false)
        if (Parcelable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
            result.putParcelable("reviewCommentModel", this.reviewCommentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReviewCommentModel::class.java)) {
            result.putSerializable("reviewCommentModel", this.reviewCommentModel as Serializable)
        } else {
            throw UnsupportedOperationException("${ReviewCommentModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is StationReviewDetailAction) return false

        if(reviewCommentModel != other.reviewCommentModel) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is 31 times the model's hash plus the constant hash of false, so equal models
        // give equal hashes.
        var result = 31 * this.reviewCommentModel.hashCode()
        result += false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionStationInfoFragmentToStationReviewDetailFragment(reviewCommentModel=${this.reviewCommentModel}, isShowMenuMore=false)"
    }
}
