package paymentrequest

import com.google.gson.annotations.SerializedName

/** Body of PaymentApi.createTopUp (POST payment/top-up): the amount to add and the payment method that pays it. */
data class CreateTopUpRequest(
    @SerializedName("amount") val amount: Int,
    @SerializedName("paymentMethod") val paymentMethod: String,
)
