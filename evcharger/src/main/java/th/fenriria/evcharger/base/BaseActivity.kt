/*
 * Base activity that applies the saved language and turns on Crashlytics when created, and checks
 * the stored user token each time it resumes. Both parts read shared state from
 * MeaPreferenceManager. The token check runs only after the saved expiry time has passed. A
 * successful reply stores the new token and moves the expiry forward. Any rejected or failed reply
 * removes the "tokenservice" and "userprofile" keys instead.
 */
package th.fenriria.evcharger.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.fenriria.evcharger.model.remote.response.CheckTokenResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

abstract class BaseActivity : AppCompatActivity() {
    override fun onResume() {
        super.onResume()
        val mPref = MeaPreferenceManager.newInstance(this)
        // The check runs only when a token exists and the saved expiry is already past. For
        // example, with an expiry of 1,000 and a current time of 1,001 the call is made, and with
        // an empty token it is skipped.
        if (mPref.userToken.isNotEmpty() &&
            System.currentTimeMillis() > mPref.timeOutToken
        ) {
            val bOKClient = BaseOkHttpClient(
                0,
                mPref.userToken,
                mPref.language
            ).okHttpClient
            val retrofit = BaseRetrofit(bOKClient).getAPIService().checkToken
            // enqueue sends the call asynchronously, so onResume returns at once and the result
            // arrives in the callbacks below.
            retrofit.enqueue(object : Callback<CheckTokenResponse> {

                override fun onResponse(
                    call: Call<CheckTokenResponse>,
                    response: Response<CheckTokenResponse>?
                ) {
                    if (response != null && response.code() == 200) {
                        val responseBody = response.body()
                        // A 200 reply with a null body changes nothing, so the check runs again on
                        // the next resume.
                        if (responseBody != null) {
                            if ((responseBody.status == "success") && (responseBody.result != null)) {
                                mPref.saveUserToken(responseBody.result.token)
                                // The expiry is in milliseconds, so 14,400,000 is four hours after
                                // the refresh.
                                mPref.saveTimeOutToken(System.currentTimeMillis() + 14400000)
                                Log.i(
                                    "time out token",
                                    "This time is " + System.currentTimeMillis() + " (Base)"
                                )
                                Log.i(
                                    "time out token",
                                    "Time out is " + (System.currentTimeMillis() + 14400000) + " (Base)"
                                )
                            } else {
                                mPref.deleteKey("tokenservice")
                                mPref.deleteKey("userprofile")
                            }
                        }
                    } else {
                        mPref.deleteKey("tokenservice")
                        mPref.deleteKey("userprofile")
                    }
                }

                override fun onFailure(call: Call<CheckTokenResponse>, t: Throwable) {
                    mPref.deleteKey("tokenservice")
                    mPref.deleteKey("userprofile")
                }

            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Change Language
        val context: Context = applicationContext
        val resources = context.resources

        val dm = resources.displayMetrics
        val configuration = resources.configuration
        val language = MeaPreferenceManager.newInstance(this).language
        // This runs before super.onCreate, so subclasses that inflate their layout after calling
        // super get the saved language.
        configuration.setLocale(Locale(language))
        resources.updateConfiguration(configuration, dm)

        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
        super.onCreate(savedInstanceState)
    }
}
