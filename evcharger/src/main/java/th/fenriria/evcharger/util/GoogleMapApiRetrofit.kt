package th.fenriria.evcharger.util

import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import th.fenriria.evcharger.model.remote.GoogleMapApiService

/**
 * Retrofit for the Google Maps web API, with the RxJava 2 adapter. Its base URL is read from the
 * system property "evcharger.googleMapUrl", defaulting to AppConstants.GOOGLE_MAP_API_URL.
 */
class GoogleMapApiRetrofit(client: OkHttpClient) :
    RetrofitCreator(client, System.getProperty("evcharger.googleMapUrl", AppConstants.GOOGLE_MAP_API_URL)) {

    fun getAPIService(): GoogleMapApiService {
        getRetrofit().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return buildRetrofit().create(GoogleMapApiService::class.java)
    }
}
