/*
 * Pairs a nullable ConsentBody under result with a status string, both left null when the response
 * omits them.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.model.ConsentBody

data class IsConsentResponse(
        @SerializedName("result")
        val result: ConsentBody? = null,
        @SerializedName("status")
        val status: String? = null
)
