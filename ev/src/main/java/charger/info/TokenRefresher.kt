package charger.info

import app.token.AccessToken

/** A TokenSource that gets the token by refreshing the stored session. */
interface TokenRefresher : TokenSource {
    suspend fun refresh(): AccessToken

    override suspend fun fetch(): AccessToken = refresh()
}
