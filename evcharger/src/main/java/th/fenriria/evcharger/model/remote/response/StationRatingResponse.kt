/*
 * Parsed rating reply whose result is a plain string; both fields may be null.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

data class StationRatingResponse(
    @SerializedName("status")
    val status : String? = null,

    @SerializedName("result")
    val result: String? = null
)
