package network.auth

import charger.info.TokenSource
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
  private val tokenSource: TokenSource
) : Authenticator {
  override fun authenticate(route: Route?, response: Response): Request? {
    // Any failure while fetching the token gives null.
    val token = runCatching { runBlocking { tokenSource.fetch() } }.getOrNull()?.token
      ?: return null
    // A failed fetch gives up (null) rather than retrying with an empty Authorization header.
    return response.request.newBuilder()
      .header("Authorization", token)
      .build()
  }
}
