/*
 * Parsed sign-in reply: a status string plus the token body found under "result".
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName
import th.fenriria.evcharger.model.TokenBody

data class SignInResponse (
    @SerializedName("status")
    val status : String? = null,

    @SerializedName("result")
    val token: TokenBody? = null
)
