/*
 * Loads the user's stored profile and remote cumulative customer data into the navigation view. At
 * construction the presenter hands itself to the view. When start is called, it reads the profile
 * JSON from preferences and pushes the logo, names, email and menu to the view. Then, only if a
 * token is stored, it sends an asynchronous request whose callback passes the result, or a
 * sign-out on a 401, back to the view.
 */
package th.fenriria.evcharger.map.navigation

import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.model.UserProfile
import th.fenriria.evcharger.model.remote.response.CustomerCumulativeResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class NavigationPresenter(val view: NavigationContract.ViewListener, private val mPreference: MeaPreferenceContact?) : NavigationContract.PresenterListener {

    private var checkToken: MapActivity.CheckAfterToken? = null

    init {
        view.setPresenter(this)
    }

    override fun requestUserDetail() {
        val result: UserProfile
        // A null or empty stored profile string both fall back to a profile holding only the first
        // name the view supplies. All other fields keep the UserProfile defaults.
        if (mPreference?.userProfile != null) {
            if (mPreference?.userProfile!!.length > 0) {
                result = Gson().fromJson(mPreference?.userProfile, UserProfile::class.java)
            } else {
                result = UserProfile(firstname = view.setHaveNotProfile().firstname)
            }
        } else {
            result = UserProfile(firstname = view.setHaveNotProfile().firstname)
        }

        view.showProfileImage(result.logo)
        view.showUserDetail(result.firstname, result.lastname, result.email)
        view.showMenu()
    }

    override fun requestHideHistoryCharge() {
        view.hideHistoryCharge()
    }

    override fun start() {
        requestUserDetail()

        // Both a null and an empty token skip the request, so this path never reaches the
        // null-token throw in requestCustomerCumulative.
        if (mPreference?.userToken != "" && mPreference?.userToken != null) {
            requestCustomerCumulative()
        }

    }

    override fun requestCustomerCumulative() {
        // A new client is built on every call with the stored token and language. If this is
        // called directly with no token, it throws NullPointerException.
        val okHttpClient: OkHttpClient = BaseOkHttpClient(token = mPreference?.userToken ?: throw NullPointerException(), lang = mPreference!!.language).okHttpClient
        val baseRetrofit: BaseRetrofit = BaseRetrofit(okHttpClient)
        baseRetrofit.getAPIService().getCustomerCumulative().enqueue(object : Callback<CustomerCumulativeResponse> {
            override fun onResponse(call: Call<CustomerCumulativeResponse>?, response: Response<CustomerCumulativeResponse>?) {

                // A 401 makes the view sign out. Retrofit gives a null body for non-2xx codes, so
                // the result branch below runs only on success.
                if (response != null && response.code() == 401) {
                    view.setSignOut()
                }

                if (response != null && response.body() != null) {
                    view.setCustomerCumulativeResult(response.body() ?: throw NullPointerException())
                }
            }

            override fun onFailure(call: Call<CustomerCumulativeResponse>?, t: Throwable?) {

            }
        })
    }

    override fun checkToken(check: MapActivity.CheckAfterToken) {
        checkToken = check
    }

    override fun stop() {

    }

}
