package com.fenriria.ev

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.component.view.photo.TakePhotoActivity
import com.cytalor.presenter.ProfileFragment
import com.cytalor.presenter.feedback.FeedbackFragment
import com.cytalor.presenter.feedback.selector.charger.ChargerTypeFragment
import com.cytalor.presenter.feedback.selector.issue.IssueTypeFragment
import com.cytalor.presenter.feedback.selector.station.StationListFragment
import com.cytalor.presenter.setting.SettingFragment
import com.cytalor.presenter.setting.about.AboutFragment
import com.fenriria.ev.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Reporting an issue from the profile tab's help item, with its issue-type, station and charger pickers; taking a
 * photo for the report; the system screens the app hands over to (the dialer for the enquiry line and for support,
 * an e-mail app for support).
 */
class FeedbackTest : EvAppTestBase() {
    private lateinit var home: ActivityController<MainActivity>

    /** The screen on top of the profile tab (null until the tab is set up). */
    private fun shown(): Fragment? = profileTabScreen(home.get())

    private fun screen(): Fragment = shown()!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)!!

    private fun profileTab() {
        home = signedInHome()
        home.get().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_profile
        waitFor(message = "profile tab") { shown() is ProfileFragment }
    }

    private fun openFeedback() {
        profileTab()
        view<ViewGroup>(R.id.profile_include_31).getChildAt(0).performClick()
        waitFor(message = "feedback form") { shown() is FeedbackFragment }
        assertEquals("Feedback", headerTitle(screen().requireView()))
    }

    /** Taps [row] of the form, then the first entry of the picker it opens. */
    private fun pick(row: Int, picker: Class<out Fragment>, list: Int, entry: String) {
        view<View>(row).performClick()
        waitFor(message = picker.simpleName) { picker.isInstance(shown()) && view<RecyclerView>(list).childCount > 0 }
        val rows = view<RecyclerView>(list)
        val item = (0 until rows.childCount).map { rows.getChildAt(it) }.first { entry in texts(it) }
        item.performClick()
        waitFor(message = "back on the form") { shown() is FeedbackFragment && entry in texts(screen().requireView()) }
    }

    @Test
    fun issueReportReachesTheServerWithItsChoices() {
        openFeedback()
        pick(R.id.imageRow, IssueTypeFragment::class.java, R.id.issueTypeRv, "Charger not working")
        pick(R.id.rootThird, StationListFragment::class.java, R.id.stationRv, "Central Station Charging")
        pick(R.id.issueTypeRow, ChargerTypeFragment::class.java, R.id.chargerTypeRv, "Charger B")
        // every choice stays on the form; the report needs its text too
        assertTrue(texts(screen().requireView()).containsAll(listOf("Charger not working", "Central Station Charging", "Charger B")))
        assertFalse(view<View>(R.id.submitTextView).isEnabled)
        view<EditText>(R.id.editText).setText("The charger stops after a minute")
        assertTrue(view<View>(R.id.submitTextView).isEnabled)

        view<View>(R.id.submitTextView).performClick()
        waitFor(message = "report sent") { ShadowToast.getTextOfLatestToast() == "Feedback success" }
        val issue = server.issues(USER).single()
        assertEquals("CHARGER", issue["issueType"].asString)
        assertEquals("LOC001", issue["stationName"].asString)
        assertEquals("EVSE002", issue["chargerType"].asString)
        assertEquals("The charger stops after a minute", issue["description"].asString)
        waitFor(message = "form closed") { shown() is ProfileFragment }
    }

    @Test
    fun aPhotoTakenWithTheCameraJoinsTheReport() {
        openFeedback()
        pick(R.id.imageRow, IssueTypeFragment::class.java, R.id.issueTypeRv, "Charger not working")
        view<View>(R.id.categoryTextView).performClick()
        waitFor(message = "photo method sheet") { shown() is DialogFragment }
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        ((shown() as DialogFragment).requireView() as ViewGroup).getChildAt(0).performClick()
        idle()
        val request = nextStarted()!!
        assertEquals(TakePhotoActivity::class.java.name, request.component!!.className)

        val camera = Robolectric.buildActivity(TakePhotoActivity::class.java, request).setup().get()
        assertFalse(camera.findViewById<View>(R.id.uploadButton)!!.isEnabled)
        camera.findViewById<View>(R.id.captureButton)!!.performClick()
        idle()
        camera.findViewById<View>(R.id.uploadButton)!!.performClick()
        waitFor(message = "camera screen done") { camera.isFinishing }
        val result = shadowOf(camera)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(home.get()).receiveResult(request, result.resultCode, result.resultIntent)
        waitFor(message = "photo on the form") { view<RecyclerView>(R.id.recyclerView_10).childCount == 1 }
        assertTrue((screen() as FeedbackFragment).adapter.items.single().file!!.length() > 0)
        // the report goes out with the photo uploaded once, also when its first send fails once the photo is
        // up (the service went down for maintenance) and the user taps submit again
        view<EditText>(R.id.editText).setText("The screen is blank")
        view<View>(R.id.submitTextView).performClick()
        // the main looper stands still meanwhile, so the report waits until the service is down
        val end = System.currentTimeMillis() + 10_000
        while (server.mediaPaths().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        server.setMaintenance(true)
        val loader = view<View>(R.id.progressView)
        var sending = false
        waitFor(message = "send failed") { sending = sending || loader.isShown; sending && !loader.isShown }
        server.setMaintenance(false)
        view<View>(R.id.submitTextView).performClick()
        waitFor(message = "report sent") { ShadowToast.getTextOfLatestToast() == "Feedback success" }
        assertEquals(1, server.mediaPaths().size)
        assertEquals(server.mediaPaths().toList(), server.issues(USER).single()["images"].asJsonArray.map { it.asString })
    }

    @Test
    fun callsAndMailGoToTheSystemApps() {
        openFeedback()
        // the form's enquiry line: a dialog offers to call it, the call opens the dialer
        view<View>(R.id.tvEndButton).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1130", dial.dataString)

        // support's e-mail on the about screen goes to an e-mail app of the user's choice
        view<View>(R.id.layoutBack).performClick()
        waitFor(message = "profile") { shown() is ProfileFragment }
        view<ViewGroup>(R.id.profile_include_28).getChildAt(0).performClick()
        waitFor(message = "settings") { shown() is SettingFragment }
        view<ViewGroup>(R.id.firstLayout).getChildAt(0).performClick()
        waitFor(message = "about") { shown() is AboutFragment }
        view<View>(R.id.container_2).performClick()
        idle()
        val contact = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(contact.listView).performItemClick(1)
        contact.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertEquals(listOf("support@contact.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    companion object {
        /** The seeded account signedInHome() signs in. */
        const val USER = "U1001"
    }
}
