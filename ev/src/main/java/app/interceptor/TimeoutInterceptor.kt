package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Applies the @Timeout of the called Retrofit method (if any) to this call; other calls keep the
 * client's timeouts.
 */
class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val timeout = chain.request().tag(Invocation::class.java)?.method()?.getAnnotation(Timeout::class.java)
            ?: return chain.proceed(chain.request())
        return chain
            .withConnectTimeout(timeout.duration, timeout.unit)
            .withReadTimeout(timeout.duration, timeout.unit)
            .withWriteTimeout(timeout.duration, timeout.unit)
            .proceed(chain.request())
    }
}
