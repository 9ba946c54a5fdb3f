/*
 * Sends a favorite update through a Retrofit service built per request from the stored token and
 * language, and maps the HTTP status onto the caller's callbacks. setFavorite must run before
 * getUpdateFavorite, because the lateinit fields it fills are read when the request is built.
 */
package th.fenriria.evcharger.model.remote.detail

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.FavoriteBody
import th.fenriria.evcharger.model.remote.response.UpdateFavoriteResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

class RemoteFavorite : FavoriteRepo {

    /**
     * Reading these before setFavorite has stored them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFavoriteBody: FavoriteBody
    private lateinit var token: String
    private lateinit var lang: String

    override fun setFavorite(favoriteBody: FavoriteBody, token: String, lang: String) {
        mFavoriteBody = favoriteBody
        this.token = token
        this.lang = lang
    }

    override fun getUpdateFavorite(
        onFailure: (msg: String) -> Unit,
        onMaintain: (message: String?) -> Unit,
        onResponse: (msg: String) -> Unit
    ) {
        val baseOkHttpClient = BaseOkHttpClient(token = token, lang = lang)
        val okHttpClient = baseOkHttpClient.okHttpClient
        val aPIService = BaseRetrofit(okHttpClient).getAPIService()
        aPIService.getUpdateFavorite(mFavoriteBody)
            .enqueue(object : Callback<UpdateFavoriteResponse> {
                override fun onFailure(call: Call<UpdateFavoriteResponse>?, t: Throwable?) {
                    // The throwable is ignored, so every transport failure yields the same fixed
                    // text.
                    onFailure.invoke("Undefine Error")
                }

                override fun onResponse(
                    call: Call<UpdateFavoriteResponse>?,
                    response: Response<UpdateFavoriteResponse>?
                ) {
                    // Every status other than 200, 401 and 503 is reported as a failure
                    when (response?.code()) {
                        // A null response gives a null code and falls to the else branch. On 200
                        // the HTTP status message is passed on, not a field of the parsed body.
                        200 -> onResponse.invoke(response.message())
                        401 -> onFailure.invoke("token_expired")
                        // The maintenance text is the raw error body read as a string, or null
                        // when there is none.
                        503 -> onMaintain.invoke(response.errorBody()?.string())
                        else -> onFailure.invoke("Undefine Error")
                    }
                }
            })
    }
}
