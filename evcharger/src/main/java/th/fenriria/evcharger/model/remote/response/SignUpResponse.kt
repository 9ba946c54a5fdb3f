/*
 * Parsed sign-up reply carrying one boolean read from the "issuccess" key.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("issuccess")
    val isSuccess : Boolean
)
