/*
 * Fetches one page of charge history through Retrofit and routes the outcome to the view. Each
 * request builds a new ApiService from the stored token and language, so a changed token applies
 * to the next call. The progress indicator is shown before the call and hidden first in both
 * callbacks. A 200 response with a body goes to historyChargeResult, and a 503 with a maintenance
 * status goes to goToMaintain. A 401 clears the stored session, and every other outcome shows the
 * failure alert.
 */
package th.fenriria.evcharger.map.historycharge

import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.remote.ApiService
import th.fenriria.evcharger.model.remote.response.HistoryChargeResponse
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class HistoryChargePresenter(
    val view: HistoryChargeContact.View,
    val mPreference: MeaPreferenceManager
) : HistoryChargeContact.Presenter {

    /**
     * The page number is sent to the API as a string.
     */
    override fun requestHistoryChargeService(page: Int) {
        view.showProgressDialog()
        apiService().getHistoryCharge(page.toString())
            .enqueue(object : Callback<HistoryChargeResponse> {
                override fun onFailure(call: Call<HistoryChargeResponse>?, t: Throwable?) {
                    view.hideProgressDialog()
                    view.showAlertFail()
                }

                override fun onResponse(
                    call: Call<HistoryChargeResponse>?,
                    response: Response<HistoryChargeResponse>?
                ) {
                    view.hideProgressDialog()
                    // A null response fails all three code checks and falls into the else branch.
                    when {
                        response?.code() == 200 -> {
                            val result = response!!.body()
                            // A 200 response with no body is treated as a failure.
                            if (result != null) {
                                view.historyChargeResult(result)
                            } else {
                                view.showAlertFail()
                            }
                        }
                        response?.code() == 503 -> {
                            // A missing or unparsable error body throws inside the try block and
                            // ends in the failure alert.
                            try {
                                val errorBodyString = response!!.errorBody()?.string()
                                val gson = Gson()
                                val errorResponse =
                                    gson.fromJson(errorBodyString, MaintainResponse::class.java)
                                // Only this exact status string leads to the maintenance screen.
                                // Any other 503 shows the alert.
                                if (errorResponse.status == "servicemaintainance") {
                                    view.goToMaintain(errorResponse.message)
                                } else {
                                    view.showAlertFail()
                                }
                            } catch (e: Exception) {
                                view.showAlertFail()
                            }
                        }
                        response?.code() == 401 -> {
                            // token expire
                            mPreference.deleteKey("tokenservice")
                            // No alert or navigation follows a 401. The view only sees the
                            // progress indicator hidden.
                            mPreference.deleteKey("userprofile")
                        }
                        else -> {
                            view.showAlertFail()
                        }
                    }
                }
            })
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call from the current preference
     * values.
     */
    private fun apiService(): ApiService {
        val mHttpClient = BaseOkHttpClient(
            token = mPreference.userToken,
            lang = mPreference.language
        )
        val mRetrofit = BaseRetrofit(mHttpClient.okHttpClient)
        return mRetrofit.getAPIService()
    }


}
