/*
 * Runs the launch screen. It settles the app language, resets saved filters and builds the API
 * client and presenter. It then either starts the token or schema check or shows a no-internet
 * dialog. The presenter answers through the SplashContract.View methods, which open the map,
 * force-update, maintenance or consent screen and finish this activity, or show blocking dialogs.
 * The map is opened through SplashHandler, which queues the navigation on the main looper and
 * holds the activity only weakly.
 */
package th.fenriria.evcharger.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.content.Context

import androidx.appcompat.app.AlertDialog

import java.lang.ref.WeakReference
import java.util.Locale

import th.fenriria.evcharger.R
import th.fenriria.evcharger.WebViewActicity
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.model.FilterDataSource
import th.fenriria.evcharger.model.LayerDataSource
import th.fenriria.evcharger.model.SignInDataSource
import th.fenriria.evcharger.model.SignInUser
import th.fenriria.evcharger.model.remote.FilterServiceDataSource
import th.fenriria.evcharger.model.remote.LayerServiceDataSource
import th.fenriria.evcharger.model.remote.RemoteMeaService
import th.fenriria.evcharger.model.remote.SignInServiceDataSource
import th.fenriria.evcharger.update.ForceUpdateActivity
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.preference.MeaPreferenceContact
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class SplashActivity : BaseActivity(), SplashContract.View {
    private lateinit var mPreferences: MeaPreferenceManager
    private lateinit var splashHandler: SplashHandler
    private lateinit var mPresenter: SplashContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        mPreferences = MeaPreferenceManager.newInstance(applicationContext)
        // An empty stored language means none has been chosen yet. A Thai device locale gives "th"
        // and any other locale gives "en". This must run before the HTTP client below is built,
        // because the client takes its language from preferences.
        if(mPreferences.language == ""){
            if(Locale.getDefault().language != "th"){
                mPreferences.saveLanguage("en")
            }else{
                mPreferences.saveLanguage("th")
            }
        }
        val language = mPreferences.language
        // Only a list that is already saved is changed. Every entry of types 10001 and 10002 is
        // checked again, the type 10003 entry with id "free" is unchecked, and the list is written
        // back under the same language key.
        if(mPreferences.getFilter(language).isNotEmpty()){
            // Reset the saved filter selections to their launch defaults
            val filter = mPreferences.getFilter(language)
            filter.forEach {
                if(it.type == 10001){
                    it.isCheck = true
                }
                if(it.type == 10002){
                    it.isCheck = true
                }
                if(it.type == 10003 && it.id == "free"){
                    it.isCheck = false
                }

            }

            mPreferences.setFilterPreference(filter,language)
        }
        // The client takes the stored user token and the language settled above. The single
        // service built from it is shared by the layer, sign-in and remote data sources.
        val okHttpClient = BaseOkHttpClient(token = mPreferences.userToken,lang = mPreferences.language).okHttpClient
        val baseRetrofit = BaseRetrofit(okHttpClient = okHttpClient)
        baseRetrofit.setRx()
        val service = baseRetrofit.getAPIService()
        // These two stored keys are deleted on every launch, so their values do not carry over
        // into the new session.
        mPreferences.deleteKey("BOTTOM_SHEET_STATE")
        mPreferences.deleteKey("reserveinfo")
        splashHandler = SplashHandler(this@SplashActivity)
        mPresenter = SplashPresenter(
                this,
                mPreferences = mPreferences as MeaPreferenceContact,
                filterDataSource = FilterServiceDataSource(mPreference = mPreferences) as FilterDataSource,
                layerDataSource = LayerServiceDataSource(apiService = service) as LayerDataSource,
                signInDataSource = SignInServiceDataSource(apiService = service) as SignInDataSource,
                meaService = RemoteMeaService((service)),
                versionName = "2.3.0")
        // A null active network counts as offline. With a network, a blank or missing "token"
        // extra leads to checkOrRenewToken, while a given token skips that step and goes straight
        // to checkSchema.
        val connectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork != null) {
            val token = intent.getStringExtra("token")
            if (token.isNullOrBlank()) {
                mPresenter.checkOrRenewToken()
            } else {
                val signInUser = SignInUser(token = token)
                mPresenter.checkSchema(signInUser)
            }
        } else {
            // The locale is applied before the dialog is built, so its message and button use the
            // stored language.
            changeLanguage(mPreferences.language)
            alertInternet()
        }
        changeLanguage(mPreferences.language)
    }



    /**
     * Sets the locale on the shared resources configuration in place, so later string lookups on
     * these resources use the given language code.
     */
    private fun changeLanguage(lang: String) {
        val resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(lang))
        resources.updateConfiguration(configuration, displayMetrics)
    }

    override fun showAlertNoStartCharge() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(R.string.charger_timeout)
                .setPositiveButton(R.string.ok) { _, _ -> finish() }
                .setCancelable(false)
                .create()
        dialog.show()

    }

    override fun alertInternet() {
        val dialog = AlertDialog.Builder(
                this,
                R.style.AlertDialog_AppCompat_TextAllCapFail)
        dialog.setMessage(resources.getString(R.string.alert_internet_message))
        dialog.setCancelable(false)
        // The dialog cannot be cancelled, so this button is the only way out, and it closes the
        // splash screen.
        dialog.setPositiveButton(resources.getString(R.string.ok_button)) { dI: DialogInterface, _: Int ->
            dI.dismiss()
            finish()
        }
        dialog.create().show()
    }

    override fun onStop() {
        super.onStop()
        mPresenter.stop()
    }

    /**
     * Navigation is queued on the handler instead of being started here, so the map opens on a
     * later pass of the main looper.
     */
    override fun goToMap() {
        val message = Message()
        message.what = WHAT_OPEN_MAP
        splashHandler.sendEmptyMessage(message.what)
    }

    override fun setPresenter(presenter: SplashContract.Presenter) {
        mPresenter = presenter
    }

    override fun isAttach(): Boolean {
        // True until the activity is destroyed.
        return !isDestroyed
    }

    override fun alertFail() {

        val dialog = AlertDialog.Builder(
                this,
                R.style.AlertDialog_AppCompat_TextAllCapFail)
        dialog.setMessage(R.string.mistake)
        dialog.setCancelable(false)
        // A failure does not stop the launch: the only button, OK, still leads to the map.
        dialog.setNegativeButton(getString(R.string.ok)) { _, _ ->
            goToMap()
        }
        dialog.show()
    }

    override fun goToUpdate() {
        val intent = Intent(this, ForceUpdateActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
        finish()
    }

    override fun goToMaintain(textError: String) {
        val intent = Intent(this, MaintainActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TEXT_MAINTAIN_SERVICE",textError)
        }
        startActivity(intent)
        finish()
    }

    override fun goToConsent(token: String) {
        val intent = Intent(this, WebViewActicity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TOKEN",token)
            // The URL ends with an empty token query value, and the token travels in its own
            // extra; this screen does not join them.
            putExtra("URL","https://consent-portal.example/deactivate-consent?token=")
        }
        startActivity(intent)
        finish()
    }
    /**
     * As a nested, not inner, class it keeps no hidden reference to the activity. The weak
     * reference lets a queued message that finds the activity gone do nothing.
     */
    private class SplashHandler(activity: SplashActivity) : Handler() {
        var mActivityReferences: WeakReference<SplashActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mActivityReferences.get()
            if (activity != null) {
                when (msg.what) {
                    WHAT_OPEN_MAP -> {
                        val intent = Intent(activity, MapActivity::class.java)
                        intent.apply {
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            }
            super.handleMessage(msg)
        }
    }

    companion object {
        /**
         * The only message code that SplashHandler acts on; any other code leads to no navigation.
         */
        const val WHAT_OPEN_MAP = 1
    }
}
