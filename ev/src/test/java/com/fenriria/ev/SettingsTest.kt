/*
 * Drives the signed-in app through the settings menu and its screens under Robolectric, checking
 * what each screen shows and what reaches the test server. Every test starts with openSettings,
 * which stores the home controller in home, selects the profile tab and taps its settings row.
 * After that, the helpers look up views in whichever fragment profileTabScreen reports on top of
 * that tab, so they work only once home is assigned. Dialogs and toasts are read from
 * Robolectric's shadows after idling, and server state is read back for the USER account.
 */
package com.fenriria.ev

import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.charger.repository.AppPreferences
import com.component.view.SwitchIosView
import com.cytalor.presenter.ProfileFragment
import com.cytalor.presenter.setting.SettingFragment
import com.cytalor.presenter.setting.about.AboutFragment
import com.cytalor.presenter.setting.deactivate.DeactivateAccountFragment
import com.cytalor.presenter.setting.language.LanguageFragment
import com.cytalor.presenter.setting.notification.NotificationSettingFragment
import com.cytalor.presenter.setting.term.ViewTermAndPolicyFragment
import com.fenriria.ev.server.EvServer
import com.fenriria.ev.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The settings menu, reached from the profile tab's menu, and its screens: language, notification settings, terms and
 * privacy, about (with its call to support) and deactivating the account.
 */
class SettingsTest : EvAppTestBase() {
    /**
     * Assigned only by openSettings; every helper below reads it, so calling one before
     * openSettings throws UninitializedPropertyAccessException.
     */
    private lateinit var home: ActivityController<MainActivity>

    /** The screen on top of the profile tab (null until the tab is set up). */
    private fun shown(): Fragment? = profileTabScreen(home.get())

    private fun screen(): Fragment = shown()!!

    /**
     * Searches the top screen's own view rather than the whole activity, and throws
     * NullPointerException when that screen has no view with the id.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)!!

    /** Taps a menu item (the clickable row inside a MenuItemView). */
    private fun tapItem(id: Int) {
        view<ViewGroup>(id).getChildAt(0).performClick()
    }

    /**
     * Each wait makes sure the next step has something to act on: the home text means the tabs are
     * laid out, and the profile fragment must be on top before its settings row can be found.
     */
    private fun openSettings() {
        home = signedInHome()
        waitFor(message = "home tabs") { "Stations near you" in texts(home.get()) }
        home.get().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_profile
        waitFor(message = "profile tab") { shown() is ProfileFragment }
        tapItem(R.id.profile_include_28)
        waitFor(message = "settings") { screen() is SettingFragment }
    }

    /**
     * Inside the wait, the parameter screen names the expected class while screen() still calls
     * the helper, so the check is whether the current top fragment is an instance of that class.
     */
    private fun open(item: Int, screen: Class<out Fragment>) {
        openSettings()
        tapItem(item)
        waitFor(message = screen.simpleName) { screen.isInstance(screen()) }
    }

    /**
     * Throws when no dialog has been shown yet, or when the latest one is not an androidx
     * AlertDialog; callers idle first so the dialog exists.
     */
    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun settingsMenuShowsTheAppLanguageAndGoesBack() {
        openSettings()
        // Passing the list of texts as the message makes a failure print what the screen actually
        // shows.
        assertTrue(texts(screen().requireView()).toString(), "English" in texts(screen().requireView()))
        assertEquals("Settings", headerTitle(screen().requireView()))
        // the header's back arrow returns to the profile
        view<View>(R.id.layoutBack).performClick()
        waitFor(message = "profile again") { shown() is ProfileFragment }
    }

    @Test
    fun systemBackFromSettingsReturnsToTheProfile() {
        openSettings()
        // Goes through the activity's back dispatcher, as a system back gesture does, instead of
        // the header arrow tested above.
        home.get().onBackPressedDispatcher.onBackPressed()
        waitFor(message = "profile again") { shown() is ProfileFragment }
        assertEquals(R.id.navigation_profile, home.get().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId)
    }

    @Test
    fun thaiSwitchesTheAppLanguage() {
        // No Thai row is tapped here; a save made straight from the English start is enough to
        // recreate the activity with the language th.
        open(R.id.secondImage_2, LanguageFragment::class.java)
        assertEquals(View.VISIBLE, view<View>(R.id.iv_english_check).visibility)
        val before = home.get()
        view<View>(R.id.saveLayout).performClick()
        // The locale change recreates the activity, so home.get() returns a new instance; an
        // identity check against before detects this.
        waitFor(message = "screen recreated in Thai") { home.get() !== before }
        assertEquals("th", home.get().resources.configuration.locales[0].language)
        waitFor(message = "Thai checked") { screen() is LanguageFragment && view<View>(R.id.iv_thai_check).visibility == View.VISIBLE }
    }

    /** The settings menu reads in English, and in Thai once the language screen's Thai row is chosen. */
    @Test
    fun settingsMenuReadsInTheChosenLanguage() {
        open(R.id.secondImage_2, LanguageFragment::class.java)
        assertTrue(texts(screen().requireView()).containsAll(listOf("English", "ไทย")))
        assertEquals("Language", headerTitle(screen().requireView()))
        // the header's back arrow returns to the settings menu
        view<View>(R.id.layoutBack).performClick()
        waitFor(message = "settings in English") { screen() is SettingFragment }
        assertTrue(texts(screen().requireView()).toString(),
            texts(screen().requireView()).containsAll(listOf("Language", "Notification settings", "About")))
        // the row between them that the program gives no name or screen (menuPair.firstItem) is hidden
        assertFalse(view<View>(R.id.firstItem).isShown)
        tapItem(R.id.secondImage_2)
        waitFor(message = "language screen") { screen() is LanguageFragment }
        val before = home.get()
        view<View>(R.id.saveLayout).performClick()
        // Waits for both conditions: the activity has been replaced, and the restored back stack
        // again has the language screen on top before its back arrow is tapped.
        waitFor(message = "screen recreated in Thai") { home.get() !== before && shown() is LanguageFragment }
        view<View>(R.id.layoutBack).performClick()
        waitFor(message = "settings in Thai") { screen() is SettingFragment }
        assertTrue(texts(screen().requireView()).toString(),
            texts(screen().requireView()).containsAll(listOf("ภาษา", "ตั้งค่าการแจ้งเตือน", "เกี่ยวกับ")))
        assertEquals("ตั้งค่า", headerTitle(screen().requireView()))
    }

    @Test
    fun notificationSettingsShowAndSaveTheServersFlags() {
        open(R.id.secondItem, NotificationSettingFragment::class.java)
        val boxes = listOf(R.id.pushCheckBox, R.id.emailCheckBox, R.id.smsCheckBox, R.id.marketingCheckBox)
        // The server's seeded flags are all on, so the screen counts as loaded once every box is
        // checked.
        waitFor(message = "settings loaded") { boxes.all { view<CheckBox>(it).isChecked } }
        assertEquals("Notification settings", headerTitle(screen().requireView()))
        // showing the loaded flags fires the boxes' listeners, whose saves go out too: let them land first
        quiet()
        // Unchecking SMS must save only that flag; the push assertion below shows the other flags
        // are sent unchanged.
        view<CheckBox>(R.id.smsCheckBox).performClick()
        waitFor(message = "saved on the server") { !server.notificationSettings(USER)["smsEnabled"].asBoolean }
        assertTrue(server.notificationSettings(USER)["pushEnabled"].asBoolean)
        assertFalse(view<CheckBox>(R.id.smsCheckBox).isChecked)
    }

    @Test
    fun termsShowTheAcceptedTerms() {
        open(R.id.secondLayout, ViewTermAndPolicyFragment::class.java)
        assertEquals("Terms and privacy policy", headerTitle(screen().requireView()))
        // The shadow records the last loadDataWithBaseURL call, so each terms page is recognised
        // by the HTML it loaded.
        val web = shadowOf(view<WebView>(R.id.webView))
        waitFor(message = "terms page") { web.lastLoadDataWithBaseURL?.data?.contains("<p>Use the service as intended.</p>") == true }
        // the first of the two accepted terms: no "Previous" (nor a retry beside it), the control reads "Next"
        assertTrue(texts(screen().requireView()).toString(), "Next" in texts(screen().requireView()) && "Previous" !in texts(screen().requireView()))
        // This control moves forward to the second of the two terms; appCompatTextView_6 below
        // moves back to the first.
        view<View>(R.id.appCompatTextView2_3).performClick()
        waitFor(message = "the last page") { web.lastLoadDataWithBaseURL?.data?.contains("<p>We keep your data safe.</p>") == true }
        assertTrue(texts(screen().requireView()).toString(), texts(screen().requireView()).containsAll(listOf("Previous", "Done")))
        view<View>(R.id.appCompatTextView_6).performClick()
        waitFor(message = "back on the first page") { web.lastLoadDataWithBaseURL?.data?.contains("<p>Use the service as intended.</p>") == true }
    }

    @Test
    fun aboutShowsTheVersionAndCallsSupport() {
        open(R.id.firstLayout, AboutFragment::class.java)
        // Accepts any text ending with " 1.0(1)", so the label in front of the version is not
        // checked.
        assertTrue(texts(screen().requireView()).toString(), texts(screen().requireView()).any { it.endsWith(" 1.0(1)") })
        assertEquals("About", headerTitle(screen().requireView()))
        view<View>(R.id.container_2).performClick()
        // Idling lets the support dialog appear before dialog() reads the latest one.
        idle()
        // the first choice, the phone line, is preselected; the dialog's call button dials it
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1000", dial.dataString)
    }

    @Test
    fun deactivateClosesTheAccountAndSignsOut() {
        open(R.id.firstImage, DeactivateAccountFragment::class.java)
        assertEquals("Deactivate account", headerTitle(screen().requireView()))
        // The switch opens a confirmation dialog instead of deactivating at once; its negative
        // button confirms.
        tap(view(R.id.toggle))
        idle()
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(message = "signed out") { ShadowToast.getTextOfLatestToast() == "Logout success" }
        // A successful deactivation both marks the account inactive on the server and clears the
        // stored user key on the device.
        assertFalse(server.isActive(USER))
        assertNull(GlobalContext.get().get<AppPreferences>(AppPreferences::class).userKey)
    }

    @Test
    fun aFailedDeactivationLeavesTheAccountAndTurnsTheSwitchBack() {
        open(R.id.firstImage, DeactivateAccountFragment::class.java)
        val toggle = view<SwitchIosView>(R.id.toggle)
        tap(toggle)
        idle()
        // Maintenance is turned on only after the dialog is up, so the request that fails is the
        // confirmed deactivation. It is turned off again before the server is queried.
        server.setMaintenance(true)
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(message = "failure shown") { ShadowToast.getTextOfLatestToast() == "Deactivate failed" }
        server.setMaintenance(false)
        assertTrue(server.isActive(USER))
        // On failure the switch is reverted to unchecked, so the screen does not show a
        // deactivation that never happened.
        assertFalse(toggle.checked)
    }

    /** Waits until the program has sent the stand-in no request for half a second. */
    private fun quiet() {
        // Reads EvServer's private web field by reflection to reach the MockWebServer and its
        // running request count.
        val web = EvServer::class.java.getDeclaredField("web").apply { isAccessible = true }.get(server) as MockWebServer
        // Starting at -1 makes the first poll always record the current count and start the timer.
        // For example, if requests arrive at 0 ms and 300 ms, the wait ends at the first poll more
        // than 500 ms after the poll that saw the count change to its final value.
        var count = -1
        var since = 0L
        waitFor(message = "requests over") {
            if (web.requestCount != count) {
                count = web.requestCount
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since > 500
        }
    }

    /** A finger tap: SwitchIosView toggles on the touch's release. */
    private fun tap(v: View) {
        // The events land at (1,1) inside the view; a down followed by an up is the release that
        // SwitchIosView toggles on.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
    }

    companion object {
        /** The seeded account signedInHome() signs in. */
        const val USER = "U1001"
    }
}
