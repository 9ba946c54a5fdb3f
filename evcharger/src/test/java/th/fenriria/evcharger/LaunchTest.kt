/*
 * Exercises the launch path through SplashActivity and the screens it leads to, against the test
 * server the base class provides. Most tests change server state first (its clock, maintenance
 * flag or a closed socket), drive the real activities, then read what the launch stored in prefs
 * or which activity it started. launchDecision instead builds SplashPresenter directly with a fake
 * view and a data source whose version config is replaced, so the update decision can be checked
 * for many version pairs without any activity.
 */
package th.fenriria.evcharger

import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.widget.Button
import android.widget.TextView
import io.reactivex.Observable
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.model.RemoteMeaServiceDataSource
import th.fenriria.evcharger.model.SignInUser
import th.fenriria.evcharger.model.VersionConfig
import th.fenriria.evcharger.model.remote.FilterServiceDataSource
import th.fenriria.evcharger.model.remote.LayerServiceDataSource
import th.fenriria.evcharger.model.remote.RemoteMeaService
import th.fenriria.evcharger.model.remote.SignInServiceDataSource
import th.fenriria.evcharger.model.remote.response.VersionConfigResponse
import th.fenriria.evcharger.splash.SplashActivity
import th.fenriria.evcharger.splash.SplashContract
import th.fenriria.evcharger.splash.SplashPresenter
import th.fenriria.evcharger.update.ForceUpdateActivity
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.EncryptPassword

/** Launch and config sync, auto sign-in after e-mail verification, token refresh, force update, maintenance. */
class LaunchTest : AppTestBase() {

    @Test
    fun launchSyncsConfigAndOpensMap() {
        startApp()
        // The stored layers keep the order the config reply lists them in; the expected values are
        // those the test server seeds.
        assertEquals(listOf("Tile", "Dynamic"), prefs.layer.map { it.type })
        assertEquals(900, prefs.appConfig.reservetimeout)
        assertEquals(20, prefs.settingDistance)
        assertTrue(prefs.getFilter("en").any { it.name == "Quick charge (DC)" })
        // Filters are stored per language, so both the English and the Thai set must have been
        // saved by one launch.
        assertTrue(prefs.getFilter("th").isNotEmpty())
    }

    @Test
    fun verifiedEmailTokenSignsInOnLaunch() {
        val email = "new@evcharger.example"
        val api = BaseRetrofit(BaseOkHttpClient(token = "", lang = "en").okHttpClient).apply { setRx() }.getAPIService()
        // Signs up through the API first so the server holds an unverified account for which it
        // can issue a verification token.
        api.signUp(hashMapOf("email" to email, "password" to EncryptPassword.newInstance().sha256("secret123"),
            "name" to "Nida", "lastname" to "Srisuk", "telephone" to "0812345678")).blockingFirst()
        // The token extra is what makes the splash screen sign in instead of just opening the map.
        startApp(Intent(context, SplashActivity::class.java).putExtra("token", server.verificationToken(email)))
        assertTrue(prefs.userToken.isNotEmpty())
        assertTrue(prefs.userProfile.contains(email))
        // The stored profile is JSON whose first field is the id the server gave the new account.
        assertTrue(prefs.userProfile.startsWith("{\"id\":\"${server.userId(email)}\""))
    }

    @Test
    fun expiredTokenIsRenewedOnResume() {
        val old = signIn()
        // An expiry one millisecond in the past makes the stored token count as expired the next
        // time it is checked.
        prefs.saveTimeOutToken(System.currentTimeMillis() - 1)
        // Launching any screen here is what triggers the renewal; waitFor is needed because the
        // new token arrives from a background reply.
        launch<ForceUpdateActivity>()
        waitFor { prefs.userToken != old }
        assertTrue(prefs.userToken.isNotEmpty())
        // The renewed expiry must lie more than three hours ahead of now, so the old, expired
        // value cannot pass.
        assertTrue(prefs.timeOutToken > System.currentTimeMillis() + Duration.ofHours(3).toMillis())
    }

    @Test
    fun sessionTheServerRejectsSignsOut() {
        signIn()
        prefs.saveTimeOutToken(System.currentTimeMillis() - 1)
        // Advancing the server clock five hours puts the session past what the server accepts, so
        // the refresh is refused instead of renewed.
        server.advance(Duration.ofHours(5))
        launch<ForceUpdateActivity>()
        waitFor { prefs.userToken.isEmpty() }
        assertEquals("", prefs.userProfile)
        // on launch the same 401 signs out and the app still opens the map
        signIn()
        server.advance(Duration.ofHours(5))
        startApp()
        // The second half repeats the refusal through a full launch; the token is cleared even
        // though startApp still reaches the map.
        assertEquals("", prefs.userToken)
    }

    @Test
    fun forceUpdateOpensThePlayStore() {
        launch<ForceUpdateActivity>().get().findViewById<Button>(R.id.btn_force_update).performClick()
        // nextStarted is read once, so the store intent must be the first activity the button
        // starts.
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=th.fenriria.evcharger", store.dataString)
    }

    /** versionCompare compares dot-separated numbers; the app is forced to update only when it is older than androidminversion. */
    @Test
    fun versionComparisonDecidesForceUpdate() {
        // Each pair is the app's version, then the minimum; update is chosen only when the app is
        // older than the minimum.
        assertEquals("update", launchDecision("2.3.0", "2.3.1"))
        assertEquals("map", launchDecision("2.3.0", "2.3.0"))
        assertEquals("map", launchDecision("2.3.0", "2.2.10"))
        // Parts compare as numbers, not text: 10 is greater than 9, so 2.10.0 is newer than 2.9
        // and the map opens.
        assertEquals("map", launchDecision("2.10.0", "2.9"))
        // The shorter version loses when the longer one has a nonzero extra part: 2.3 is older
        // than 2.3.0.1.
        assertEquals("update", launchDecision("2.3", "2.3.0.1"))
    }

    @Test
    fun maintenanceOpensTheNoticeAndReturnRelaunches() {
        server.setMaintenance(true)
        launch<SplashActivity>()
        val notice = waitForStarted()
        assertEquals(MaintainActivity::class.java.name, notice.component!!.className)
        val maintain = launch<MaintainActivity>(notice)
        assertTrue(texts(maintain.get()).contains("The service is under maintenance."))
        server.setMaintenance(false)
        // Stepping the notice through pause, stop, restart and start is what leaving and returning
        // to it looks like; on restart it starts the splash screen again.
        maintain.pause().stop().restart().start()
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun maintenanceDuringLinkSignInShowsOnlyTheNotice() {
        server.setMaintenance(true)
        launch<SplashActivity>(Intent(context, SplashActivity::class.java).putExtra("token", "link-token"))
        assertEquals(MaintainActivity::class.java.name, waitForStarted().component!!.className)
        // The link sign-in must not put up a dialog beside the maintenance notice.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun launchFailureAlertStaysOnBack() {
        server.close()
        launch<SplashActivity>()
        waitFor(message = "failure alert") { ShadowDialog.getLatestDialog() != null }
        val alert = ShadowDialog.getLatestDialog()
        // The alert ignores Back, so the user cannot dismiss it and go on with a failed launch.
        alert.onBackPressed()
        assertTrue(alert.isShowing)
    }

    /** First launch on a Thai device without network: the alert is in the language the launch saves. */
    @Test
    @Config(qualifiers = "th")
    fun firstLaunchNoNetworkAlertIsInTheSavedLanguage() {
        // No active network makes the splash screen treat the device as offline from the first
        // launch.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        launch<SplashActivity>()
        // The expected text is read through a Thai configuration so it does not depend on the
        // locale the test runs with.
        val thai = context.createConfigurationContext(Configuration().apply { setLocale(Locale("th")) })
        assertEquals(thai.getString(R.string.alert_internet_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    /** Runs SplashPresenter's version check for an app [version] against the server's other config and [minimum]. */
    private fun launchDecision(version: String, minimum: String): String {
        val service = BaseRetrofit(BaseOkHttpClient(token = "", lang = "en").okHttpClient).apply { setRx() }.getAPIService()
        val real = RemoteMeaService(service)
        // Every call but getVersionConfig goes to the real service; only the minimum version
        // varies between calls.
        val versions = object : RemoteMeaServiceDataSource by real {
            override fun getVersionConfig() =
                Observable.just(VersionConfigResponse("success", VersionConfig("3", "2", "4", minimum)))
        }
        var decision = ""
        // Each callback the presenter may end in records a word, so the caller can tell which
        // branch the version check chose.
        val view = object : SplashContract.View {
            override fun setPresenter(presenter: SplashContract.Presenter) {}
            override fun isAttach() = true
            override fun alertInternet() { decision = "internet" }
            override fun goToMap() { decision = "map" }
            override fun showAlertNoStartCharge() {}
            override fun alertFail() { decision = "fail" }
            override fun goToUpdate() { decision = "update" }
            override fun goToMaintain(textError: String) { decision = "maintain" }
            override fun goToConsent(token: String) {}
        }
        SplashPresenter(view, prefs, FilterServiceDataSource(mPreference = prefs), LayerServiceDataSource(apiService = service),
            SignInServiceDataSource(apiService = service), versions, version).checkVersionConfig()
        // The check answers asynchronously, so the decision is polled until one callback has set
        // it.
        waitFor { decision.isNotEmpty() }
        return decision
    }
}
