/*
 * Renews the session token: reads the stored refresh token, trades it through the OAuth API, then
 * saves and returns the new AccessToken.
 */
package charger.info

import app.auth.OAuthApi
import session.SessionManager
import app.token.AccessToken
import token.TokenResponse

/**
 * Refreshes the stored access token and stores the new one
 */
class OAuthTokenRefresher(
    private val oAuthApi: OAuthApi,
    private val sessionManager: SessionManager
) : TokenRefresher {
    override suspend fun refresh(): AccessToken {
        // With no stored token or refresh token, an empty string is sent.
        val currentToken = sessionManager.getToken()?.refreshToken ?: ""
        val response = oAuthApi.refreshToken(currentToken) as TokenResponse

        val newAccessToken = AccessToken(
            token = "${response.tokenType()} ${response.accessToken()}",
            refreshToken = response.refreshToken() ?: ""
        )

        // Saved before returning, so later getToken calls see the new pair.
        sessionManager.saveToken(newAccessToken)
        return newAccessToken
    }
}
