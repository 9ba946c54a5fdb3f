/*
 * Payment token request body: all four fields are non-null, and Gson writes them under lowercase
 * keys such as "feeid" and "connectortypeid".
 */
package th.fenriria.evcharger.model.remote.paymenttoken

import com.google.gson.annotations.SerializedName

data class PaymentTokenRequestBody(
    @SerializedName("feeid")
    val feeId: String,
    @SerializedName("stationid")
    val stationId: String,
    @SerializedName("connectortypeid")
    val connectortypeid: String,
    @SerializedName("mode")
    val mode: String
)
