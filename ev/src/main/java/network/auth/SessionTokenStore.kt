package network.auth

import session.SessionManager

/** Read side of the session for the HTTP layer: the "Authorization" value of the signed-in user. */
class SessionTokenStore(private val sessionManager: SessionManager) {
    /** "<type> <access token>", or null when nobody is signed in. */
    fun authorization(): String? = sessionManager.getToken()?.token?.takeIf { it.isNotBlank() }

    fun refreshToken(): String? = sessionManager.getToken()?.refreshToken?.takeIf { it.isNotBlank() }
}
