package network.auth

import okhttp3.Interceptor
import okhttp3.Response

/** Adds "Authorization: Bearer <access token>" of the signed-in user to each request. */
class AuthInterceptor(private val tokenStore: SessionTokenStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val authorization = tokenStore.authorization() ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build())
    }
}
