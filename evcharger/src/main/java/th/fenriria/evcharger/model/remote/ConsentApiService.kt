package th.fenriria.evcharger.model.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

import th.fenriria.evcharger.model.remote.response.IsConsentResponse

/**
 * The consent (PDPA) service, relative to its base URL (.../pdpa/): whether the user has given
 * consent.
 */
interface ConsentApiService {
    @GET("api/consent/{uid}")
    fun checkConsent(@Path("uid") uid: String): Call<IsConsentResponse>
}
