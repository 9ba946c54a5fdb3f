package charger.info

import app.token.AccessToken

/** Gives a fresh access token (TokenAuthenticator asks it after a 401). */
interface TokenSource {
    suspend fun fetch(): AccessToken
}
