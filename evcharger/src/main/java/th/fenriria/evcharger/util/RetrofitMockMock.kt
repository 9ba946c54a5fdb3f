/*
 * Builds an ApiService against a fixed mock server URL, after optionally adding RxJava2 and a
 * lenient Gson converter to the inherited builder.
 */
package th.fenriria.evcharger.util

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import th.fenriria.evcharger.model.remote.ApiService

class RetrofitMockMock(okHttpClient: OkHttpClient) :
        RetrofitCreator(okHttpClient, "https://mock-server.example/") {


    /**
     * Call this before getAPIService: the builder is shared, so these factories apply only to
     * later builds, and each call adds them again.
     */
    fun setRx() {
        val gson = GsonBuilder()
                .setLenient()
                .create()

        getRetrofit().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        getRetrofit().addConverterFactory(GsonConverterFactory.create(gson))
    }

    fun getAPIService(): ApiService {
        return buildRetrofit().create(ApiService::class.java)
    }
}
