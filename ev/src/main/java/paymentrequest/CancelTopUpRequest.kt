package paymentrequest

import com.google.gson.annotations.SerializedName

/** Body of PaymentApi.cancelTopUp (POST payment/top-up/cancel): the pending top-up's transaction number. */
data class CancelTopUpRequest(
    @SerializedName("transactionNo") val transactionNo: String,
)
