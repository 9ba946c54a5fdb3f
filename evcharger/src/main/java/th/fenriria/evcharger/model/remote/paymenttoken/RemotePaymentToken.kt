/*
 * Requests a payment token for a charging session from the remote API and reports the outcome
 * through callbacks. initialPayment stores the four session values that getPaymentToken sends as
 * the request body, so it must be called first or the lateinit fields throw on read. Each call
 * builds a new HTTP client with token and lang, enqueues the request, and hands a successful
 * result to onResponse, while most other outcomes reach onFailure as a status string.
 */
package th.fenriria.evcharger.model.remote.paymenttoken

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.remote.payment.PaymentTokenResult
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemotePaymentToken(val token: String, val lang: String) : PaymentTokenRepo {
    private lateinit var stationId: String
    private lateinit var feeId: String
    private lateinit var connectorType: String
    private lateinit var mode: String

    override fun initialPayment(stationId: String, feeId: String, connectorType: String, mode: String) {
        this.stationId = stationId
        this.feeId = feeId
        this.connectorType = connectorType
        this.mode = mode
    }

    override fun getPaymentToken(onResponse: (tokenResponse: PaymentTokenResult) -> Unit, onFailure: (status: String) -> Unit) {
        val okHttpClient = BaseOkHttpClient(token = token, lang = lang).okHttpClient
        val baseRetrofit = BaseRetrofit(okHttpClient).getAPIService()
        // The constructor takes feeId before stationId, which is the reverse of initialPayment, so
        // these arguments are positional.
        val body = PaymentTokenRequestBody(feeId, stationId, connectorType, mode)
        baseRetrofit.getPaymentToken(
                body
        ).enqueue(object : Callback<PaymentTokenResponse> {
            // A network failure reports the throwable's message, or "undefine error" when there is
            // none.
            override fun onFailure(call: Call<PaymentTokenResponse>, t: Throwable?) {
                t?.message?.let { onFailure.invoke(it) } ?: onFailure.invoke("undefine error")
            }

            override fun onResponse(call: Call<PaymentTokenResponse>, response: Response<PaymentTokenResponse>?) {
                // With a null body the HTTP status message is reported; a null response invokes
                // neither callback.
                if (response?.body() != null) {
                    // Lowercasing lets "SUCCESS" or "Full" match, too.
                    when (response.body()?.status?.toLowerCase()) {
                        "success" -> {
                            // A success without a result is reported as "undefine error".
                            response.body()?.result?.let {
                                onResponse.invoke(it)
                            } ?: onFailure.invoke("undefine error")
                        }
                        "full" -> {
                            // The status is passed on in its original case, not lowercased.
                            response.body()?.status?.let { onFailure.invoke(it) }
                        }
                        else -> {
                            // Any other status, including a null one, is reported as "undefine
                            // error".
                            onFailure.invoke("undefine error")
                        }
                    }
                } else if (response != null) {
                    onFailure.invoke(response.message() as String)
                }
            }
        })
    }
}
