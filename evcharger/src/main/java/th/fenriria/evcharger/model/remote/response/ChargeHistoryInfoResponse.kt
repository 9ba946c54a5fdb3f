/*
 * Holds a charge-history reply decoded by Gson, mapping JSON "result" to historyCharge and
 * "status" alongside.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.remote.HistoryCharge

/**
 * Both fields default to null, so a reply missing either key still decodes.
 */
data class ChargeHistoryInfoResponse(
        @SerializedName("result")
        val historyCharge: HistoryCharge? = null,
        @SerializedName("status")
        val status: String? = null
)
