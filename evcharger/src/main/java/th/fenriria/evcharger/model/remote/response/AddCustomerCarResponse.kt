package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.CustomerCarID

/**
 * add customer car response.
 *
 */
class AddCustomerCarResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: CustomerCarID
)
