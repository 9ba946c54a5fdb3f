package topup

import com.google.gson.annotations.SerializedName

/** Answer of PaymentApi.createTopUp: the new pending top-up transaction and the PromptPay QR code that pays it. */
data class TopUpResponse(
    @SerializedName("transactionNo") val transactionNo: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("qrCode") val qrCode: String? = null,
    @SerializedName("expiredAt") val expiredAt: String? = null,
)
