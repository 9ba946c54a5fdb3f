/*
 * Sends the stored transaction id to the payment inquiry endpoint and maps the HTTP result to one
 * of three callbacks. setTransactionId must run before getPaymentInquiry. Each inquiry builds a
 * new HTTP client and Retrofit service from the constructor's token and language, then enqueues
 * the call. Maintenance (503) goes to onMaintain, a "success" status goes to onResponse, and every
 * other outcome goes to onFailure with a status string.
 */
package th.fenriria.evcharger.model.remote.paymentInquery

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.remote.response.StatusResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemotePaymentInquiry(private val token: String, private val lang: String) : PaymentInquiryRepo {
    /**
     * Unset until setTransactionId runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionId: String

    override fun setTransactionId(transactionId: String) {
        this.transactionId = transactionId
    }

    override fun getPaymentInquiry(
            onResponse: (status: String) -> Unit,
            onFailure: (status: String) -> Unit,
            onMaintain: (status: String?) -> Unit,
    ) {
        val okHttpClient = BaseOkHttpClient(token = token, lang = lang).okHttpClient
        val baseRetrofit = BaseRetrofit(okHttpClient).getAPIService()
        val body = PaymentInquiryRequestBody(transactionId)
        baseRetrofit.getPaymentInquiry(
                body
        ).enqueue(object : Callback<StatusResponse> {
            override fun onFailure(call: Call<StatusResponse>, t: Throwable?) {
                // Network or conversion errors pass on their message, and a null throwable or
                // message becomes "undefine error".
                t?.message?.let { onFailure.invoke(it) } ?: onFailure.invoke("undefine error")
            }

            override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>?) {
                // A null response gives a null code, which matches no branch and ends in "fail".
                val statusCode = response?.code()
                if (statusCode == 200) {
                    // On a 200, "success" and "reject" are passed on; any other status,
                    // or a missing body, is reported as "fail".
                    when (response?.body()?.status) {
                        "success" -> {
                            onResponse.invoke("success")
                        }
                        "reject" -> {
                            onFailure.invoke("reject")
                        }
                        else -> {
                            onFailure.invoke("fail")
                        }
                    }
                } else if (statusCode == 401) {
                    // A 401 is reported as "token_expired" rather than the generic "fail".
                    onFailure.invoke("token_expired")
                } else if (statusCode == 503){
                    // server is under maintenance; pass its error body on
                    onMaintain.invoke(response?.errorBody()?.string())
                } else {
                    onFailure.invoke("fail")
                }
            }
        })
    }
}
