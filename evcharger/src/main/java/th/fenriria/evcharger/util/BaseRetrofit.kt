/*
 * Supplies the ApiService interface from a RetrofitCreator whose base URL is the evcharger.baseUrl
 * system property when set, otherwise the production service URL.
 */
package th.fenriria.evcharger.util

import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import th.fenriria.evcharger.model.remote.ApiService

class BaseRetrofit(okHttpClient: OkHttpClient) : RetrofitCreator(okHttpClient,System.getProperty("evcharger.baseUrl", AppConstants.SERVICE_PRODUCT_URL)) {
    fun setRx() {
        getRetrofit().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }
    fun getAPIService(): ApiService{
        return buildRetrofit().create(ApiService::class.java)
    }
}
