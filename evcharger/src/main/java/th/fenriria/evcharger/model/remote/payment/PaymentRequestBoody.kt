/*
 * Carries a fee id and a station id, which Gson maps to the JSON keys feeId and stationid.
 */
package th.fenriria.evcharger.model.remote.payment

import com.google.gson.annotations.SerializedName

class PaymentRequestBoody(
        @SerializedName("feeId") val feeId: String,
        @SerializedName("stationid") val stationid: String
)
