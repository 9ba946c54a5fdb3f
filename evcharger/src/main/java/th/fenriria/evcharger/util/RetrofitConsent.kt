package th.fenriria.evcharger.util

import okhttp3.OkHttpClient
import th.fenriria.evcharger.model.remote.ConsentApiService

/**
 * Retrofit for the consent (PDPA) service. Its base URL is read from the system property
 * "evcharger.consentUrl", defaulting to AppConstants.CONSENT_SERVICE.
 */
class RetrofitConsent(okHttpClient: OkHttpClient) :
    RetrofitCreator(okHttpClient, System.getProperty("evcharger.consentUrl", AppConstants.CONSENT_SERVICE)) {

    fun getAPIService(): ConsentApiService {
        return buildRetrofit().create(ConsentApiService::class.java)
    }
}
