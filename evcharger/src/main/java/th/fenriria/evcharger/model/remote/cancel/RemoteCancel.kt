/*
 * Cancels a reservation over Retrofit using data stored by setParameter, which must run first
 * because the fields are lateinit. Each call builds a new client from the stored token and
 * language. The reply is sorted first by HTTP status, then by the status string inside the body.
 */
package th.fenriria.evcharger.model.remote.cancel

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.CancelReservationBody
import th.fenriria.evcharger.model.remote.response.CancelReserveResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteCancel : CancelRepo {
    private lateinit var body: CancelReservationBody
    private lateinit var token: String
    private lateinit var lang: String
    override fun setParameter(body: CancelReservationBody, token: String, lang: String) {
        this.token = token
        this.lang = lang
        this.body = body
    }

    override fun getReserveCharge(
        onResponse: (result: CancelReserveResponse?) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (message: String) -> Unit
    ) {
        val client = BaseOkHttpClient(token = token, lang = lang).okHttpClient
        val retrofit = BaseRetrofit(client).getAPIService()
        retrofit.getCancelReservation(body)
            .enqueue(object : Callback<CancelReserveResponse> {
                override fun onResponse(
                    call: Call<CancelReserveResponse>,
                    response: Response<CancelReserveResponse>
                ) {
                    // 401 and 503 are checked before the body, since unsuccessful Retrofit
                    // responses carry no parsed body. A 503 with no error body passes an empty
                    // string to fit the non-null onMaintain type.
                    if (response.code() == 401) {
                        onFailure("token_expired")
                    } else if (response.code() == 503) {
                        onMaintain(response.errorBody()?.string() ?: "")
                    } else if (response.body() != null) {
                        Log.i("Cancel", response.body()?.status!!)
                        // Any parsed status other than "success" fails. For example, "incomplete"
                        // is passed on as is, while "pending" becomes "Undefine Error".
                        when (response.body()?.status) {
                            "success" -> onResponse(response.body())
                            "incomplete" -> onFailure("incomplete")
                            else -> onFailure("Undefine Error")
                        }
                    } else {
                        onFailure("Undefine Error")
                    }
                }

                // Transport errors always report "Undefine Error"; the throwable's message is only
                // logged.
                override fun onFailure(call: Call<CancelReserveResponse>?, t: Throwable?) {
                    onFailure("Undefine Error")
                    Log.i("Cancel", t?.message ?: "")
                }
            })
    }
}
