/*
 * Request body for the payment inquiry; Gson writes the id under "transactionid".
 */
package th.fenriria.evcharger.model.remote.paymentInquery

import com.google.gson.annotations.SerializedName

data class PaymentInquiryRequestBody(
        @SerializedName("transactionid")
        val transactionid: String ?= null

)
