/*
 * Keeps one Retrofit builder set up with the base URL, a Gson converter and the given OkHttp
 * client; subclasses add to it through getRetrofit and then build.
 */
package th.fenriria.evcharger.util

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class RetrofitCreator(okHttpClient: OkHttpClient, baseUrl: String) {

    private val builder: Retrofit.Builder

    init {

        builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
    }

    protected fun getRetrofit(): Retrofit.Builder {
        return builder
    }

    /**
     * Each call builds a new Retrofit from the shared builder, so it includes whatever was added
     * before the call.
     */
    protected open fun buildRetrofit(): Retrofit {
        return builder.build()
    }
}
