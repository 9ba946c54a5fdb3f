/*
 * Runs the sign-in screen's logic. The view gets this presenter when it is built, navigation
 * requests pass straight to it, and three network calls send their results back to it. Sign-in
 * runs as an Rx stream with a 60-second timeout. Every error becomes a SignInResponse that carries
 * the error message. A 503 whose body parses to a maintenance status also opens the maintenance
 * screen. The profile fetch uses a Retrofit callback with the same 503 check. The consent check
 * leads to the consent screen only when the server reports no consent.
 */
package th.fenriria.evcharger.signin

import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import th.fenriria.evcharger.model.SignInDataSource
import th.fenriria.evcharger.model.SignInUser
import th.fenriria.evcharger.model.remote.response.IsConsentResponse
import th.fenriria.evcharger.model.remote.response.MaintainResponse
import th.fenriria.evcharger.model.remote.response.SignInResponse
import th.fenriria.evcharger.model.remote.response.UserProfileResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.RetrofitConsent

class SignInPresenter internal constructor(
    private val view: SignInContract.ViewListener,
    private val signInDataSource: SignInDataSource,
    private val lang: String
) :
    SignInContract.PresenterListener {

    init {
        // The view is handed this presenter inside init, so no separate attach step is needed
        // after construction.
        view.setPresenter(this)
    }

    override fun start() {

    }

    override fun stop() {

    }

    override fun requestMap() {
        view.gotoMap()
    }

    override fun requestForgetPassword() {
        view.gotoForgetPassword()
    }

    override fun requestSignUp() {
        view.gotoSignUp()
    }

    override fun requestSignIn(signInUser: SignInUser) {
        view.showProgressDialog()
        // The request runs on the IO scheduler and results are observed on the main thread, so
        // view calls happen on the UI thread. If nothing arrives within 60 seconds, the stream
        // errors with a TimeoutException and goes through the error branch below.
        signInDataSource.getSignIn(signInUser).subscribeOn(Schedulers.io())
            .timeout(60, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                view.setSignInResult(it)
            }, { e ->
                val errResponse = SignInResponse(e.message)
                // The error result goes to the view for every failure before the status code is
                // checked. A maintenance 503 therefore both sets a result and navigates.
                view.setSignInResult(errResponse)
                if (e is HttpException) {
                    if (e.code() == 503) {
                        try {
                            val errResponse =
                                Gson().fromJson(
                                    e.response()?.errorBody()?.string(),
                                    MaintainResponse::class.java
                                )
                            // Navigation happens only on an exact status match. Any other body, or
                            // a parse exception, leaves only the error result set above.
                            if (errResponse.status == "servicemaintainance") {
                                view.goToMaintain(errResponse.message)
                            }
                        } catch (ex: Exception) {
                            //error gson
                        }

                    }
                }
            })
    }

    override fun requestUserProfile(token: String) {
        // A new client and service are built on each call, carrying the given token and the
        // presenter's language.
        val okHttpClient =
            BaseOkHttpClient(
                token = token,
                lang = lang
            ).okHttpClient

        val apiService = BaseRetrofit(okHttpClient).getAPIService()
        val profile = apiService.userProfile
        profile.enqueue(object : Callback<UserProfileResponse> {
            override fun onResponse(
                call: Call<UserProfileResponse>,
                response: Response<UserProfileResponse>?
            ) {
                // Retrofit's body() is null for non-2xx responses, so a 503 reaches the view only
                // through the maintenance branch below.
                response?.body()?.let { view.setUserProfileResult(it) }
                if (response?.code() == 503) {
                    try {
                        val errResponse =
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                MaintainResponse::class.java
                            )
                        if (errResponse.status == "servicemaintainance") {
                            view.goToMaintain(errResponse.message)
                        }
                    } catch (ex: Exception) {
                        //error gson
                    }

                }
            }

            // Transport failures give the view no callback here.
            override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {}
        })
    }

    override fun checkConsent(uid: String, token: String) {
        // This plain client does not go through BaseOkHttpClient, so no token or language is
        // added. The token is only passed on to goToAcceptConsent.
        val client = OkHttpClient()
        RetrofitConsent(client).getAPIService().checkConsent(uid)
            .enqueue(object : Callback<IsConsentResponse> {
                override fun onResponse(
                    call: Call<IsConsentResponse>,
                    response: Response<IsConsentResponse>?
                ) {
                    // A null body does nothing, and a true consent value does nothing. Only false
                    // leads to the accept-consent screen.
                    response?.body()?.let { isConsentResponse ->
                        val isConsent = isConsentResponse.result?.consent!!
                        if (!isConsent) {
                            view.goToAcceptConsent(token)
                        }
                    }
                }

                override fun onFailure(call: Call<IsConsentResponse>, t: Throwable) {
                    // Network failures of the consent check show the not-verified alert.
                    view.alertNotVerify()
                }
            })
    }
}
