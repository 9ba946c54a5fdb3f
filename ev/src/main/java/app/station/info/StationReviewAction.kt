/*
 * Wraps a station info model as a navigation action. Each read of arguments builds a new Bundle
 * holding the model under "stationInfo", stored as Parcelable or Serializable depending on which
 * interface its class implements. equals and hashCode use only the model, so two actions with
 * equal models count as equal.
 */
package app.station.info

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import share.data.domain.station.model.StationInfoModel

class StationReviewAction(
    val stationInfo: StationInfoModel,
): NavDirections {
    // Navigation action id
    override val actionId: Int = 2131296390

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(StationInfoModel::class.java)) {
            result.putParcelable("stationInfo", this.stationInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StationInfoModel::class.java)) {
            result.putSerializable("stationInfo", this.stationInfo as Serializable)
        } else {
            // Reached when the model class implements neither interface, so reading arguments
            // fails.
            throw UnsupportedOperationException("${StationInfoModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is StationReviewAction) return false

        if(stationInfo != other.stationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only the model.
        val result = this.stationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionStationInfoFragmentToStationReviewFragment(stationInfo=${this.stationInfo})"
    }
}
