/*
 * Payment reply with a non-null status and a Payment object under "result".
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName
import th.fenriria.evcharger.model.Payment

class UserPaymentResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result : Payment
)
