package app.interceptor

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The 10-second connect, read and write timeouts the API clients share (as the shared OkHttpClient). */
object ClientTimeouts {
    @JvmStatic
    fun configureTimeouts(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(10L, TimeUnit.SECONDS)
        .writeTimeout(10L, TimeUnit.SECONDS)
}
