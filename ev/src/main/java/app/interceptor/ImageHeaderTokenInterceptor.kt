package app.interceptor

import network.auth.AuthInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Written from its caller (the MediaApi client, built with no arguments): media uploads and reads carry the
 * signed-in user's "Authorization", as [AuthInterceptor] adds it on the shared client.
 */
class ImageHeaderTokenInterceptor : Interceptor, KoinComponent {
    private val authInterceptor: AuthInterceptor by inject()

    override fun intercept(chain: Interceptor.Chain): Response = authInterceptor.intercept(chain)
}
