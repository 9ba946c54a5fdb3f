/*
 * Fetches payment info through Retrofit, using the token and language stored by setHeader, and
 * routes the asynchronous outcome to one of three callbacks. If setHeader has not run, the client
 * is built with empty strings. Each call builds a fresh OkHttp client and API service from the
 * values stored at that moment.
 */
package th.fenriria.evcharger.model.remote.paymentInfo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemotePaymentInfo : PaymentInfoRepo {
    private var token = ""
    private var lang = ""
    override fun setHeader(token: String, lang: String) {
        this.token = token
        this.lang = lang
    }

    override fun getPaymentInfo(
            onResponse: (PaymentInfoResult?) -> Unit,
            onFailure: (String) -> Unit,
            onMaintain: (String?) -> Unit
    ) {
        val okHttpClient = BaseOkHttpClient(token = token, lang = lang).okHttpClient
        val retrofit = BaseRetrofit(okHttpClient).getAPIService()
        retrofit.getPaymentInfo().enqueue(object : Callback<PaymentInfoResponse> {
            override fun onFailure(call: Call<PaymentInfoResponse>, t: Throwable) {
                // Falls back to a fixed message when the throwable carries none.
                if (t.message != null) {
                    onFailure.invoke(t.message!!)
                } else {
                    onFailure.invoke("Undefine Error")
                }
            }

            override fun onResponse(call: Call<PaymentInfoResponse>, response: Response<PaymentInfoResponse>) {
                // A 200 response with a body passes on its result, which may itself be null. A 401
                // reports token_expired, a 503 goes to onMaintain, and any other code reports a
                // generic failure.
                when (response.code()) {
                    200 -> {
                        val res = response.body()
                        if (res != null) {
                            onResponse.invoke(res.result)
                        } else {
                            onFailure.invoke("Undefine Error")
                        }
                    }
                    401 -> {
                        onFailure.invoke("token_expired")
                    }
                    503 -> {
                        // The error body may be absent, so onMaintain can receive null.
                        onMaintain.invoke(response.errorBody()?.string())
                    }
                    else -> {
                        onFailure.invoke("Undefine Error")
                    }
                }
            }

        })
    }

}
