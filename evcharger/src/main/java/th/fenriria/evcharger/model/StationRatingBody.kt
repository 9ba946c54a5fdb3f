/*
 * Gson payload for rating a station; all three fields are nullable, default to null, and use
 * lowercase JSON keys.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class StationRatingBody(
    @SerializedName("stationid") val stationId: String? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("transactionstopid") val transactionStopId: String? = null
)
