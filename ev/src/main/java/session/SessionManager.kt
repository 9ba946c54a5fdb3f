package session

import app.token.AccessToken

/** Keeps the signed-in user's OAuth tokens. */
interface SessionManager {
    fun getToken(): AccessToken?

    fun saveToken(token: AccessToken)

    fun clearSession()
}
