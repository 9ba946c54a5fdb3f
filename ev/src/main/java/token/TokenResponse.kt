package token

import com.google.gson.annotations.SerializedName

/**
 * Written from its callers (api.auth.OAuthApi.requestToken, charger.info.AuthCodeExchanger and
 * OAuthTokenRefresher): the OAuth token endpoint's answer, read through the accessors they call.
 */
class TokenResponse(
    @SerializedName("access_token") private val accessToken: String?,
    @SerializedName("token_type") private val tokenType: String?,
    @SerializedName("refresh_token") private val refreshToken: String?,
) {
    fun accessToken(): String? = accessToken

    fun tokenType(): String? = tokenType

    fun refreshToken(): String? = refreshToken
}
