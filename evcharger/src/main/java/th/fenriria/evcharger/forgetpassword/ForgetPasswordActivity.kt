/*
 * Builds the forgot-password screen: it inflates the layout, creates an HTTP client and a Retrofit
 * API service, and wraps that service in a data source. It then finds or adds the fragment that
 * acts as the view and joins the two through a presenter, which registers itself with that
 * fragment.
 */
package th.fenriria.evcharger.forgetpassword

import android.os.Bundle

import okhttp3.OkHttpClient

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.ForgetPasswordDataSource
import th.fenriria.evcharger.model.remote.ApiService
import th.fenriria.evcharger.model.remote.ForgetPasswordServiceDataSource
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class ForgetPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)
        // An empty token is passed, so the only per-user value given to the client is the language
        // from the preference manager.
        val instanceBaseOkHttp  : OkHttpClient = BaseOkHttpClient(
            token = "", lang = MeaPreferenceManager.newInstance(this).language
        ).okHttpClient

        val instanceBaseRetrofit : BaseRetrofit = BaseRetrofit(
            instanceBaseOkHttp
        ).apply {
            // apply runs setRx on the instance before getAPIService is called on it.
            setRx()
        }

        val _apiService : ApiService = instanceBaseRetrofit.getAPIService()

        val forgetPSDataSource : ForgetPasswordDataSource = ForgetPasswordServiceDataSource(_apiService)
        val forgetPSView  : ForgetPasswordContract.ViewListener = createOrFindForgetPasswordFragment()
        // The presenter is not kept in a field. Its init block calls setPresenter on the fragment,
        // so the fragment holds the only reference to it. When the activity is recreated, the
        // existing fragment is found again and gets a new presenter before its onStart reads it.
        ForgetPasswordPresenter(forgetPSView,forgetPSDataSource)
    }

    /**
     * A fragment already in the container is returned; otherwise a new one is added and returned at once.
     * commit() runs later, so a new fragment's views do not exist yet when this returns.
     */
    private fun createOrFindForgetPasswordFragment() : ForgetPasswordFragment{
        (this.supportFragmentManager.findFragmentById(R.id.forget_password_layout) as? ForgetPasswordFragment)?.let { return it }
        val fragment = ForgetPasswordFragment()
        this.supportFragmentManager
                .beginTransaction()
                .add(R.id.forget_password_layout, fragment)
                .commit()
        return fragment
    }
}
