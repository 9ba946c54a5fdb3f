package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

/**
 * Sign-in request: e-mail and SHA-256 password, or the token of a verified e-mail link.
 */
data class SignInUser(
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("token") val token: String? = null
)
