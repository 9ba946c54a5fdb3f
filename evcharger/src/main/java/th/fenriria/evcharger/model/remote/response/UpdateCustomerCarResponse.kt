/*
 * Car-update reply as a plain class, without generated equals or copy.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

class UpdateCustomerCarResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("result")
    val result: String
)
