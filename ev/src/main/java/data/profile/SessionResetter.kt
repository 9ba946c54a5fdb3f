/*
 * Signs the user out by asking the server to revoke the current token, if there is one, and then
 * wiping the session and all locally stored user values.
 */
package data.profile

import app.auth.OAuthApi
import app.charger.repository.AppPreferences
import session.SessionManager

class SessionResetter(
  private val remote: OAuthApi,
  private val tokenProvider: SessionManager,
  private val localStore: AppPreferences
) : BiometricApi {
  override suspend fun clearSession() {

    // Without an access token nothing is revoked.
    val tokens = tokenProvider.getToken()
    // The local clearing below runs even if revocation throws.
    try {
      if (tokens != null) {
        // The token string is split at its first space, so "Bearer abc" passes "Bearer" and "abc";
        // a token without a space passes the whole string as both arguments.
        remote.revokeToken(tokens.token.substringBefore(' '), tokens.token.substringAfter(' '))
      }
    } finally {
      tokenProvider.clearSession()
      localStore.clearUserKey()
      localStore.clearFcmToken()
      localStore.clearSkipMyCarKey()
      localStore.clearSkipCreatedPin()
      localStore.clearCreatedPinSecrets()
      localStore.clearAll()
    }
  }
}
