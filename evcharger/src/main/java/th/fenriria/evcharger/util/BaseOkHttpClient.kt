/*
 * Assembles an OkHttp client that adds a bearer token, a fixed User-Agent and a Language header to
 * every request, with a read timeout in seconds, 60 by default; each read of okHttpClient builds a
 * fresh client from the one builder.
 */
package th.fenriria.evcharger.util

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class BaseOkHttpClient(
    timeout: Long = 60,
    token: String,
    lang: String
) {

    private val okHttpClientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .readTimeout(timeout, TimeUnit.SECONDS)
            .connectionSpecs(listOf(ConnectionSpec.COMPATIBLE_TLS))
    }

    /**
     * Runs after the lazy delegate above exists, so the builder is reachable here; token and lang
     * stay fixed for this instance.
     */
    init {
        addHeader(token, lang)
    }

    private fun addHeader(token: String,lang:String) {
        okHttpClientBuilder.addInterceptor {
            it.proceed(it.request().newBuilder()
                .addHeader("Authorization","Bearer "+token)
                .addHeader("User-Agent", "android:2.3.0")
                .addHeader("Language", lang)
                .build())
        }
    }

    val okHttpClient: OkHttpClient
        get() = okHttpClientBuilder.build()

}
