/*
 * Builds the change-password screen. onCreate sets the layout and builds an API service over an
 * OkHttp client that has an empty token and the stored language. It then picks a token and passes
 * the fragment, token-check and change-password data sources, all sharing that service, to a
 * ChangePasswordPresenter.
 */
package th.fenriria.evcharger.changepassword

import android.os.Bundle
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.remote.ChangePasswordServiceDataSource
import th.fenriria.evcharger.model.remote.CheckTokenServiceDataSource
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class ChangePasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout holds the change_password_layout container that the fragment is looked up in
        // and added to.
        setContentView(R.layout.activity_change_password)

        // The client sends the language stored in preferences.
        val baseRetrofit = BaseRetrofit(BaseOkHttpClient(
                token = "",
                lang = MeaPreferenceManager.newInstance(context = this).language
        ).okHttpClient).apply { setRx() }

        val apiService = baseRetrofit.getAPIService()

        // A token passed in the intent wins. Otherwise the stored user token is used.
        val token = intent.getStringExtra("token")?: MeaPreferenceManager.newInstance(this).userToken

        // The presenter gets the same fragment instance that findOrCreateChangePassword adds to
        // the layout.
        ChangePasswordPresenter(findOrCreateChangePassword(),
                CheckTokenServiceDataSource(apiService),
                ChangePasswordServiceDataSource(apiService),
                token)

    }

    private fun findOrCreateChangePassword(): ChangePasswordFragment {
        // After a configuration change the fragment manager restores the fragment, so it is found
        // here and not added a second time.
        var changePasswordFragment = supportFragmentManager.findFragmentById(R.id.change_password_layout) as? ChangePasswordFragment
        if (changePasswordFragment == null) {
            changePasswordFragment = ChangePasswordFragment.newInstant()
            // commit is asynchronous, so the new fragment is returned before it is attached.
            supportFragmentManager.beginTransaction().add(R.id.change_password_layout, changePasswordFragment).commit()
        }
        return changePasswordFragment
    }
}
