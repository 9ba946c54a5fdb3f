/*
 * Sends a charge reservation over Retrofit using the data stored by setParameter. getReserveCharge
 * builds a fresh client from the stored token and language on every call, enqueues the request,
 * and maps the HTTP status to one of three callbacks.
 */
package th.fenriria.evcharger.model.remote.book

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.ReserveCharge
import th.fenriria.evcharger.model.remote.response.ReserveChargeResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteBook : BookRepo{
    /**
     * These fields are lateinit, so calling getReserveCharge before setParameter throws when they
     * are read.
     */
    private lateinit var mBody: ReserveCharge
    private lateinit var mToken: String
    private lateinit var mLang: String
    override fun getReserveCharge(
        onResponse: (result: ReserveChargeResponse?) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (message: String?) -> Unit
    ) {
        val mClient = BaseOkHttpClient(token = mToken, lang = mLang).okHttpClient
        val apiService = BaseRetrofit(mClient).getAPIService()
        apiService.getReserveCharger(body = mBody)
            .enqueue(object: Callback<ReserveChargeResponse>{
                override fun onFailure(call: Call<ReserveChargeResponse>?, t: Throwable?) {
                    // Network or conversion errors land here; a null message becomes "Undefine
                    // Error".
                    onFailure(t?.message?:"Undefine Error")
                }

                override fun onResponse(
                    call: Call<ReserveChargeResponse>?,
                    response: Response<ReserveChargeResponse>?
                ) {
                    // Only status 200 counts as success, so a 201 or 204 falls to the else branch
                    // as "Undefine Error". A 401 is reported with the fixed string
                    // "token_expired".
                    when(response?.code()){
                        200 -> onResponse(response?.body())
                        401 -> onFailure("token_expired")
                        // 503: server under maintenance, pass the error body on
                        503 -> onMaintain(response?.errorBody()?.string())
                        else -> onFailure("Undefine Error")
                    }
                }
            })
    }

    override fun setParameter(body: ReserveCharge,token: String,lang: String) {
        mBody = body
        mToken = token
        mLang = lang
    }
}
