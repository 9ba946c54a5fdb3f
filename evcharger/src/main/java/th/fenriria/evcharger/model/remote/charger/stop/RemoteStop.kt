/*
 * Sends a stop-charge request through a Retrofit service and maps the HTTP reply onto three caller
 * callbacks. setStopParameter stores the body, token and language that requestStopCharge later
 * reads, so it must be called first.
 */
package th.fenriria.evcharger.model.remote.charger.stop

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.StopChargeBody
import th.fenriria.evcharger.model.remote.HistoryCharge
import th.fenriria.evcharger.model.remote.response.StopChargeResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteStop : StopRepo {

    /**
     * Set only by setStopParameter; reading any of these three before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var body: StopChargeBody
    private lateinit var token: String
    private lateinit var lang: String

    override fun setStopParameter(stopChargeBody: StopChargeBody, token: String, lang: String) {
        body = stopChargeBody
        this.token = token
        this.lang = lang
    }

    override fun requestStopCharge(
        onResponse: (HistoryCharge?) -> Unit,
        onFailure: (msg: String) -> Unit,
        onMaintain: (message: String?) -> Unit
    ) {
        // The client is rebuilt on every request, so a new token or language stored by
        // setStopParameter applies to the next call.
        val baseOkHttpClient = BaseOkHttpClient(token = token, lang = lang)
        val okHttpClient = baseOkHttpClient.okHttpClient
        val aPIService = BaseRetrofit(okHttpClient).getAPIService()
        aPIService.getStopCharge(body).enqueue(object : Callback<StopChargeResponse> {
            override fun onFailure(call: Call<StopChargeResponse>, t: Throwable) {
                // Network or conversion errors pass on the throwable's message, or the fixed text
                // when that message is null.
                onFailure(t.message ?: "Undefine Error")
            }

            override fun onResponse(call: Call<StopChargeResponse>, response: Response<StopChargeResponse>) {
                when (response.code()) {
                    200 -> {
                        // A 200 is only a success when the body's status equals "success"; a
                        // missing body or any other status goes to onFailure, while a null result
                        // is still passed on.
                        if (response.body()?.status == "success") {
                            onResponse.invoke(
                                response.body()?.result
                            )
                        } else {
                            onFailure.invoke("Undefine Error")
                        }
                    }
                    401 -> onFailure.invoke("token_expired")
                    503 -> onMaintain.invoke(response.errorBody()?.string())
                    else -> {
                        onFailure.invoke("Undefine Error")
                    }
                }
            }
        })
    }
}
