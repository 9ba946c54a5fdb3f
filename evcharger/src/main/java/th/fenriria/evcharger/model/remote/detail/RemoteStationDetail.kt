/*
 * Fetches one station's detail over the network and reports the outcome through exactly one of
 * three callbacks. setStationDetail stores the station id, token and lang. getStationDetail then
 * builds a new HTTP client from the stored token and lang, sends an asynchronous request for the
 * stored id, and maps the HTTP status to a callback: 200 goes to onResponse, 503 to onMaintain,
 * and 401 or any other code to onFailure.
 */
package th.fenriria.evcharger.model.remote.detail

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.StationDetailResult
import th.fenriria.evcharger.model.remote.response.StationDetailResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteStationDetail : StationDetailRepo {

    private lateinit var stationId: String
    private lateinit var token: String
    private lateinit var lang: String

    /**
     * This only stores the values and sends no request, and a second call overwrites the first, so
     * a later request uses the last values set.
     */
    override fun setStationDetail(id: String, token: String, lang: String) {
        stationId = id
        this.token = token
        this.lang = lang
    }

    override fun getStationDetail(
        onResponse: (StationDetailResult?) -> Unit,
        onFailure: (msg: String) -> Unit,
        onMaintain: (message: String?) -> Unit
    ) {
        // Throws if setStationDetail was never called.
        val baseOkHttpClient = BaseOkHttpClient(token = token, lang = lang)
        val okHttpClient = baseOkHttpClient.okHttpClient
        val aPIService = BaseRetrofit(okHttpClient).getAPIService()
        // enqueue returns at once, so the result only arrives later through one of the callbacks
        // below.
        aPIService.getStationDetail(stationId).enqueue(object : Callback<StationDetailResponse> {
            override fun onFailure(call: Call<StationDetailResponse>, t: Throwable) {
                // Falls back to the generic message when the throwable has none.
                onFailure(t.message ?: "Undefine Error")
            }

            override fun onResponse(
                call: Call<StationDetailResponse>,
                response: Response<StationDetailResponse>
            ) {
                when (response.code()) {
                    200 -> {
                        // A 200 with no body is reported as "not found data". Otherwise the result
                        // is passed on without checking the status field.
                        response.body()?.let {
                            // The result may be null even when a body is present, and it is passed
                            // on as is.
                            onResponse(it.result)
                        } ?: onFailure.invoke("not found data")
                    }
                    503 -> onMaintain.invoke(response.errorBody()?.string())
                    401 -> onFailure.invoke("token_expired")
                    else -> {
                        onFailure.invoke("Undefine Error")
                    }
                }
            }
        })
    }
}
