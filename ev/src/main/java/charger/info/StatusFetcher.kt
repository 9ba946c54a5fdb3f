package charger.info

import app.token.AccessToken

/** A TokenSource that gets the token by refreshing the stored session. */
interface StatusFetcher : TokenSource {
    suspend fun fetchStatus(): AccessToken

    override suspend fun fetch(): AccessToken = fetchStatus()
}
