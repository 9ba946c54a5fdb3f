/*
 * Requests a fresh verification email through one asynchronous call whose client comes from the
 * stored token and language. setBody has to run first, and results arrive only through onResponse
 * or onFailure once requestResendEmail has returned.
 */
package th.fenriria.evcharger.model.remote.entry

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.remote.response.ResendVerifyEmailResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteEmailResend : EmailResendRepo {
    /**
     * Both stay unset until setBody runs, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mToken: String
    private lateinit var mLang: String
    override fun setBody(token: String, lang: String) {
        mToken = token
        mLang = lang
    }

    override fun requestResendEmail(
        onResponse: (response: ResendVerifyEmailResponse) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (maintain: String) -> Unit
    ) {
        val mOkHttpClient = BaseOkHttpClient(token = mToken, lang = mLang).okHttpClient
        // The client and service are recreated for each request, so they pick up whatever setBody
        // last stored.
        val mRetrofit = BaseRetrofit(mOkHttpClient).getAPIService()
        mRetrofit.getResendVerifyEmail(mToken).enqueue(
            object : Callback<ResendVerifyEmailResponse> {
                override fun onFailure(call: Call<ResendVerifyEmailResponse>?, t: Throwable?) {
                    onFailure("Undefine Error")
                }

                override fun onResponse(
                    call: Call<ResendVerifyEmailResponse>?,
                    response: Response<ResendVerifyEmailResponse>?
                ) {
                    // Retrofit gives a null body for a non-2xx reply such as 500, so that reply is
                    // reported through onFailure.
                    val responseBody = response?.body()
                    if (responseBody != null) {
                        onResponse(responseBody)
                    } else {
                        onFailure("Undefine Error")
                    }
                }

            }
        )
    }
}
