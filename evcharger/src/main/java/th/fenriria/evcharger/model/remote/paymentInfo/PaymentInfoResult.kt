/*
 * Describes saved payment details as a default card id, a list of credit cards and a payment type,
 * each null when the JSON omits it.
 */
package th.fenriria.evcharger.model.remote.paymentInfo

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.CreditCard

data class PaymentInfoResult(
        @SerializedName("defaultcardid")
        val defaultcardid: String? = null,
        @SerializedName("creditcards")
        val creditcards: List<CreditCard>? = null,
        @SerializedName("paymenttype")
        val paymenttype: String? = null
)
