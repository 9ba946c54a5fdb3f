/*
 * Stores the access and refresh tokens under two SharedPreferences keys; reading, saving and
 * clearing each touch both keys together.
 */
package session

import android.content.SharedPreferences
import app.token.AccessToken

/** SessionManager over the app's (encrypted) SharedPreferences. */
class SessionPreferences(private val prefs: SharedPreferences) : SessionManager {
    override fun getToken(): AccessToken? {
        // No access token means no session, whatever refresh token is stored.
        val token = prefs.getString(KEY_TOKEN, null) ?: return null
        // A missing refresh token reads back as an empty string.
        return AccessToken(token, prefs.getString(KEY_REFRESH_TOKEN, null) ?: "")
    }

    override fun saveToken(token: AccessToken) {
        prefs.edit().putString(KEY_TOKEN, token.token).putString(KEY_REFRESH_TOKEN, token.refreshToken).apply()
    }

    override fun clearSession() {
        prefs.edit().remove(KEY_TOKEN).remove(KEY_REFRESH_TOKEN).apply()
    }

    private companion object {
        const val KEY_TOKEN = "session_token"
        const val KEY_REFRESH_TOKEN = "session_refresh_token"
    }
}
