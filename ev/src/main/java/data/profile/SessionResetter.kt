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

    // Without an access token nothing is revoked or cleared locally.
    val tokens = tokenProvider.getToken() ?: return
    // If revocation throws, none of the local clearing below runs.
    remote.revokeToken(tokens.token.substringBefore(' '), tokens.token.substringAfter(' '))

    tokenProvider.clearSession()
    localStore.clearUserKey()
    localStore.clearFcmToken()
    localStore.clearSkipMyCarKey()
    localStore.clearSkipCreatedPin()
    localStore.clearCreatedPinSecrets()
    localStore.clearAll()
  }
}
