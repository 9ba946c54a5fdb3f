package th.fenriria.evcharger.util

import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import th.fenriria.evcharger.model.remote.MeaGisApiService

/**
 * Retrofit for the GIS map server, with the RxJava 2 adapter. Its base URL is read from the
 * system property "evcharger.gisUrl", defaulting to AppConstants.MEA_GIS_API_URL.
 */
class MeaGisApiRetrofit(client: OkHttpClient) :
    RetrofitCreator(client, System.getProperty("evcharger.gisUrl", AppConstants.MEA_GIS_API_URL)) {

    fun getAPIService(): MeaGisApiService {
        getRetrofit().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return buildRetrofit().create(MeaGisApiService::class.java)
    }
}
