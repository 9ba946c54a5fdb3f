/*
 * Parsed start-charge reply; both fields default to null, so callers must check each before use.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName
import th.fenriria.evcharger.model.StartChargeResult

data class StartChargeResponse (
    @SerializedName("result")
    val result: StartChargeResult? = null,

    @SerializedName("status")
    val status : String? = null
)
