/*
 * Wraps a nullable ChargePointInfoResult under result together with a status string, both
 * defaulting to null when missing.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.ChargePointInfoResult

data class GetChargePointInfoResponse(
        @SerializedName("result") val result: ChargePointInfoResult? = null,
        @SerializedName("status") val status: String? = null
)
