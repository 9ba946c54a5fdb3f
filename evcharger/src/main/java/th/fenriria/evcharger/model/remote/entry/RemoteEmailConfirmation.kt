/*
 * Confirms a verified email by enqueueing one asynchronous call with a client built from the
 * stored token and language. The caller must run setBody first, and learns the outcome only
 * through onResponse or onFailure after requestConfirmEmail returns.
 */
package th.fenriria.evcharger.model.remote.entry

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.model.remote.response.ConfirmVerifyEmailResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteEmailConfirmation : EmailConfirmRepo {
    /**
     * requestConfirmEmail reads both fields without a check, so calling it before setBody throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mToken: String
    private lateinit var mLang: String
    override fun setBody(token: String, lang: String) {
        mToken = token
        mLang = lang
    }

    override fun requestConfirmEmail(
        onResponse: (response: ConfirmVerifyEmailResponse) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (maintain: String) -> Unit
    ) {
        // The client is built anew on each call, so a later setBody applies to the next request.
        val mOkHttpClient = BaseOkHttpClient(token = mToken, lang = mLang).okHttpClient
        val mRetrofit = BaseRetrofit(mOkHttpClient).getAPIService()
        mRetrofit.getConfirmVerifyEmail(mToken).enqueue(
            object : Callback<ConfirmVerifyEmailResponse> {
                override fun onFailure(call: Call<ConfirmVerifyEmailResponse>?, t: Throwable?) {
                    onFailure("Undefine Error")
                }

                override fun onResponse(
                    call: Call<ConfirmVerifyEmailResponse>?,
                    response: Response<ConfirmVerifyEmailResponse>?
                ) {
                    // Retrofit yields a null body for non-2xx statuses, so a 404 reaches onFailure
                    // just as a network error does.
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
