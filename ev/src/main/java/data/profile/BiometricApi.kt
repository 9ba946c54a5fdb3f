package data.profile

/** Ends the session: revokes the tokens (OAuthApi.revokeToken) and clears what is stored locally. */
interface BiometricApi {
    suspend fun clearSession()

    suspend fun logout() = clearSession()
}
