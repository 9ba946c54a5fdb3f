/*
 * Gson maps the lowercase JSON keys of a payment token result onto these fields, and each field
 * stays null when its key is missing.
 */
package th.fenriria.evcharger.model.remote.payment

import com.google.gson.annotations.SerializedName

data class PaymentTokenResult(
        @SerializedName("paymenttoken")
        val paymenttoken: String? = null,
        @SerializedName("chargername")
        val chargerName: String? = null,
        @SerializedName("reserveid")
        val reserveid: String? = null,
        @SerializedName("merchantid")
        val merchantId: String? = null
)
