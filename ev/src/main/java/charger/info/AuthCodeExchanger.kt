/*
 * Exchanges an authorization code through the OAuth API, saves the resulting token with its
 * refresh token in the session, and returns the token string.
 */
package charger.info

import app.auth.OAuthApi
import session.SessionManager
import app.token.AccessToken
import token.TokenResponse

/**
 * Exchanges an authorization code for an access token and stores it
 */
class AuthCodeExchanger(
    private val oAuthApi: OAuthApi,
    private val sessionManager: SessionManager
) : AuthCodeExchange {
    override suspend fun exchangeCode(code: String): String {
        val response = oAuthApi.exchangeCode(code) as TokenResponse
        // Type and value are joined by one space, e.g. type Bearer and value abc give "Bearer
        // abc".
        val token = "${response.tokenType()} ${response.accessToken()}"
        val refreshToken = response.refreshToken() ?: ""
        sessionManager.saveToken(AccessToken(token, refreshToken))
        return token
    }
}
