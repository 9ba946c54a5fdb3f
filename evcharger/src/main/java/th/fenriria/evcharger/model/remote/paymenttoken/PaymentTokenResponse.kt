/*
 * Payment token reply read by Gson: a status string and a PaymentTokenResult, each left null when
 * absent from the JSON.
 */
package th.fenriria.evcharger.model.remote.paymenttoken

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.remote.payment.PaymentTokenResult

data class PaymentTokenResponse(
        @SerializedName("status")
        val status: String ?= null,

        @SerializedName("result")
        val result: PaymentTokenResult ?= null

)
