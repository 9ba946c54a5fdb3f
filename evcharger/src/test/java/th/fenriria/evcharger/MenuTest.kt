/*
 * Drives the map screen's drawer under Robolectric: each test opens MapActivity through openMap,
 * taps a drawer entry, then launches the activity that entry started and hands its result back to
 * the map by hand with receiveResult. Two helpers share the setup: openMap prepares the Custom
 * Tabs fallback and the location grant before launch, and startedFrom polls the map's shadow for
 * the next for-result start. Assertions then read preferences, view visibility and the intents the
 * screens started.
 */
package th.fenriria.evcharger

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.map.contactus.ContactUsActivity
import th.fenriria.evcharger.profile.UserProfileActivity
import th.fenriria.evcharger.setting.SettingActivity

/** Drawer items of the map screen: sign out (from the profile), settings, EV web services, contact us. */
class MenuTest : AppTestBase() {

    /**
     * Both setup steps run before startApp and launch, so the map that launch creates already sees
     * them.
     */
    private fun openMap(): MapActivity {
        // No browser offers a Custom Tabs service here, so the tab opens as a plain VIEW intent.
        shadowOf(context as Application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        // With location granted the map asks for no permission (an unanswered request would take the next activity result).
        atLocation()
        val intent = startApp()
        // idle runs the tasks queued during launch before the activity is handed to the caller.
        return launch<MapActivity>(intent).get().also { idle() }
    }

    /** The next activity [from] started for a result. */
    private fun startedFrom(from: Activity): Intent {
        // Set from inside the lambda, whose last expression (intent != null) is the condition
        // waitFor checks, so polling stops at the first recorded for-result start.
        var intent: Intent? = null
        waitFor(message = "an activity start from ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivityForResult?.intent; intent != null
        }
        // nextStartedActivityForResult takes the recorded start off the shadow's list, so a second
        // call for the same click would not find it again.
        return intent!!
    }

    @Test
    fun signOutFromTheProfileTurnsTheDrawerBackToGuest() {
        // Signing in before openMap starts the map in the signed-in drawer state that the sign-out
        // must undo.
        signIn()
        val map = openMap()
        map.findViewById<View>(R.id.user_profile_layout).performClick()
        val request = startedFrom(map)
        val profile = launch<UserProfileActivity>(request).get()
        waitFor(message = "profile shown") { profile.findViewById<View>(R.id.sign_out).visibility == View.VISIBLE }
        profile.findViewById<Button>(R.id.sign_out).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work started by the dialog's positive button, so the profile is finishing
        // before its result is handed to the map.
        idle()
        assertTrue(profile.isFinishing)
        // Gives the map the profile's result code and data as its onActivityResult would receive
        // them, and the drawer checks below come after this delivery.
        shadowOf(map).receiveResult(request, shadowOf(profile).resultCode, shadowOf(profile).resultIntent)
        idle()
        assertEquals("", prefs.userToken)
        assertEquals("", prefs.userProfile)
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.constraint_before_login).visibility)
    }

    @Test
    fun settingsSaveLanguageAndRadiusThenRestartTheMap() {
        val map = openMap()
        map.findViewById<View>(R.id.tv_navigation_setting).performClick()
        val request = startedFrom(map)
        val settings = launch<SettingActivity>(request).get()
        // Tapping the Thai option stores the language at once, before any back navigation.
        settings.findViewById<TextView>(R.id.tv_th_setting).performClick()
        idle()
        assertEquals("th", prefs.language)
        // Dragging the radius bar to its 4th step saves 20 km.
        val bar = settings.findViewById<SeekBar>(R.id.bar_distance_setting)
        bar.progress = 3
        // Setting progress alone saves nothing, because the save runs in onStopTrackingTouch, so
        // the listener is called by hand as a finished drag would call it.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals(20, prefs.settingDistance)
        assertEquals("20", settings.findViewById<TextView>(R.id.tv_distance_setting).text.toString())

        // Back returns a result that makes the map finish and start a fresh MapActivity, as the
        // two assertions below check.
        settings.findViewById<View>(R.id.img_setting_back).performClick()
        shadowOf(map).receiveResult(request, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        idle()
        assertTrue(map.isFinishing)
        assertEquals(MapActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun settingsScreenReadsInTheLanguageChosenThere() {
        val map = openMap()
        map.findViewById<View>(R.id.tv_navigation_setting).performClick()
        val settings = launch<SettingActivity>(startedFrom(map)).get()
        // These are the screen's texts in layout order. Only the heading and the language label
        // change with the language, and the distance and both option labels stay the same.
        val english = listOf("Search distance (km)", "20", "Language", "ไทย", "English")
        assertEquals(english, texts(settings))
        settings.findViewById<TextView>(R.id.tv_th_setting).performClick()
        idle()
        assertEquals(listOf("ระยะค้นหา (กม.)", "20", "ภาษา", "ไทย", "English"), texts(settings))
        settings.findViewById<TextView>(R.id.tv_en_setting).performClick()
        idle()
        // Switching back restores the English texts, so the screen rereads its strings on each
        // change, not only when it first opens.
        assertEquals(english, texts(settings))
    }

    @Test
    fun serviceCheckOpensTheWebPageWithTheUsersToken() {
        // Sign-in is needed because the page URL carries the stored token as its token query
        // parameter.
        signIn()
        val map = openMap()
        map.findViewById<TextView>(R.id.navigation_service_text_view).performClick()
        val page = waitForStarted()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://ev-service.example/WebEV/request?token=${prefs.userToken}"), page.data)
    }

    @Test
    fun contactUsCallsTheHotline() {
        val map = openMap()
        map.findViewById<TextView>(R.id.tv_navigetion_contact).performClick()
        val contactIntent = waitForStarted()
        assertEquals(ContactUsActivity::class.java.name, contactIntent.component!!.className)
        val contact = launch<ContactUsActivity>(contactIntent).get()
        // CALL_PHONE is granted after the screen opens but before the tap, so the tap below can
        // start the call intent.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CALL_PHONE)
        contact.findViewById<View>(R.id.btn_contact_call).performClick()
        val call = nextStarted()!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:1130"), call.data)
        // The close arrow leaves the screen.
        contact.findViewById<ImageView>(R.id.img_contact).performClick()
        assertEquals(true, contact.isFinishing)
    }
}
