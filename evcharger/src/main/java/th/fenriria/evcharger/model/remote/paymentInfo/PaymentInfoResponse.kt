/*
 * Gson parses the payment info envelope into this class, which holds a status string and the
 * nested result.
 */
package th.fenriria.evcharger.model.remote.paymentInfo

import com.google.gson.annotations.SerializedName

data class PaymentInfoResponse(
        @SerializedName("result")
        val result: PaymentInfoResult? = null,
        @SerializedName("status")
        val status: String? = null
)
