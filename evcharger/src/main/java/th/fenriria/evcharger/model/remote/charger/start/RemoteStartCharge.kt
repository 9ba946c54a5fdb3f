/*
 * Starts a charging session over Retrofit and hands back the transaction id from the reply.
 * setStartParameter must be called first, because requestStartCharger reads its lateinit fields to
 * build a new client and request. The HTTP status then picks the success, failure or maintenance
 * callback.
 */
package th.fenriria.evcharger.model.remote.charger.start

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.StartChargeBody
import th.fenriria.evcharger.model.remote.response.StartChargeResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteStartCharge:StartChargeRepo {
    private lateinit var startChargeBody: StartChargeBody
    private lateinit var token: String
    private lateinit var lang: String
    override fun setStartParameter(startChargeBody: StartChargeBody, token: String, lang: String) {
        this.startChargeBody = startChargeBody
        this.token = token
        this.lang = lang
    }

    override fun requestStartCharger(
        onResponse: (name: String) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (message: String?) -> Unit
    ) {
        val client = BaseOkHttpClient(token = token,lang = lang).okHttpClient
        val apiService = BaseRetrofit(client).getAPIService()
        apiService.getStartCharge(startChargeBody)
            .enqueue(object: Callback<StartChargeResponse>{
                // Network errors pass on the throwable's message, or "Undefine Error" when it has
                // none.
                override fun onFailure(call: Call<StartChargeResponse>?, t: Throwable?) {
                    onFailure(t?.message?:"Undefine Error")
                }

                override fun onResponse(
                    call: Call<StartChargeResponse>,
                    response: Response<StartChargeResponse>
                ) {
                    // Statuses other than 200, 401 and 503 report "Undefine Error".
                    when(response.code()){
                        // A 200 with no body, result or transactionId calls onFailure, and the
                        // return inside run exits onResponse. This means onResponse is never
                        // called without an id.
                        200 -> onResponse(response.body()?.result?.transactionId?:run { onFailure("Undefine Error");return })
                        401 -> onFailure("token_expired")
                        // 503: server under maintenance, pass the error body on
                        503 -> onMaintain(response.errorBody()?.string())
                        else -> onFailure("Undefine Error")
                    }
                }
            })
    }
}
