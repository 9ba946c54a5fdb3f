/*
 * Checks for a maintenance notice by enqueueing one asynchronous call built from the constructor's
 * token and language. Every HTTP reply, successful or not, is passed to onMaintain, and only
 * transport failures go to onFailure.
 */
package th.fenriria.evcharger.model.remote.maintenance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.remote.paymentInfo.PaymentInfoResponse
import th.fenriria.evcharger.model.remote.paymentInfo.PaymentInfoResult
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteMaintenance(
    private val token: String,
    private val lang: String
) : MaintentenanceRepo {
    override fun getMaintain(
        onResponse: (response: PaymentInfoResult) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (maintain: String) -> Unit
    ) {

        val mOkHttpClient = BaseOkHttpClient(token = token, lang = lang).okHttpClient
        val mRetrofit = BaseRetrofit(mOkHttpClient).getAPIService()

        mRetrofit.getErrorMaintenance().enqueue(
            object : Callback<PaymentInfoResponse> {
                // The throwable's message is forwarded, with a fixed fallback when that message is
                // null.
                override fun onFailure(call: Call<PaymentInfoResponse>, t: Throwable) {
                    onFailure(t.message ?: "Unknown error")
                }

                override fun onResponse(
                    call: Call<PaymentInfoResponse>,
                    response: Response<PaymentInfoResponse>
                ) {
                    // The maintenance notice is delivered in the error body
                    val errorBody = response.errorBody()
                    // Retrofit sets errorBody only for non-2xx replies, so a 200 yields the fixed
                    // text while a 503 yields its body text.
                    if (errorBody == null){
                        onMaintain("No test for maintenance")
                    }else{
                        // string() consumes the body stream, so the body can be read only once
                        // here.
                        onMaintain(errorBody.string())
                    }
                }

            }
        )
    }

}
