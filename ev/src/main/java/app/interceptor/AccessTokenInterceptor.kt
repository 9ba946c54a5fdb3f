package app.interceptor

import network.auth.AuthInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Written from its callers (the OAuth and Places clients, built with no arguments): adds the signed-in user's
 * "Authorization" to the requests of its own client, as [AuthInterceptor] does on the shared one.
 */
class AccessTokenInterceptor : Interceptor, KoinComponent {
    private val authInterceptor: AuthInterceptor by inject()

    override fun intercept(chain: Interceptor.Chain): Response = authInterceptor.intercept(chain)
}
