/*
 * Customer profile reply decoded by Gson: "result" holds the profile and "status" the outcome
 * string, each nullable.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.CustomerProfileResult

data class CustomerProfileResponse(
        @SerializedName("result")
        val result: CustomerProfileResult? = null,
        @SerializedName("status")
        val status: String? = null
)
