/*
 * Parsed station-detail reply; result and status default to null and may be absent.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName
import th.fenriria.evcharger.model.StationDetailResult

data class StationDetailResponse (
    @SerializedName("result")
    val result: StationDetailResult? = null,

    @SerializedName("status")
    val status : String? = null
)
