package com.fenriria.ev

import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.charger.repository.AppPreferences
import com.component.view.SwitchIosView
import com.fenriria.ev.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normevio.presenter.create.CreateBiometricActivity
import com.normevio.presenter.verify.VerifyBiometricActivity
import com.quanorix.presenter.SplashScreenActivity
import java.security.KeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.SessionManager

/**
 * The PIN that locks the app. It is created from the PIN settings (entered twice, kept encrypted on the
 * device); with a PIN set the next start asks for it over the home screen (the biometric prompt is not offered: the
 * device has no biometric hardware), and so does a return after five minutes away; a user who forgot it can sign out
 * from the verification; the PIN settings show it, change it and turn it off (each asking for the current PIN first).
 */
class PinTest : EvAppTestBase() {
    private val preferences: AppPreferences get() = GlobalContext.get().get(AppPreferences::class)

    /** The encrypted PIN store outlives the test's application (a process-wide holder): no PIN is left behind. */
    @After
    fun forgetPin() {
        preferences.clearCreatedPinSecrets()
    }

    private fun settle() {
        idle(300)
        Thread.sleep(200)
        idle(300)
    }

    /** Profile tab, its settings row, then the settings' PIN row, as the user taps them. */
    private fun openPinSettings(main: MainActivity) {
        waitFor(message = "home tabs") { "Stations near you" in texts(main) }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_profile
        settle()
        main.findViewById<ViewGroup>(R.id.profile_include_28)!!.getChildAt(0).performClick()
        settle()
        main.findViewById<ViewGroup>(R.id.groupItem)!!.getChildAt(0).performClick()
        settle()
    }

    private fun tap(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** The activities the app started since the last call, in the order it started them. */
    private fun startedActivities(): List<Intent> =
        generateSequence { nextStarted() }.filter { it.component != null }.toList().reversed()

    /** The user leaves the home shell (so none of its screens is in front when the program starts again). */
    private fun closed(home: ActivityController<MainActivity>) {
        home.pause().stop()
    }

    @Test
    fun createAPinFromThePinSettings() {
        val main = signedInHome().get()
        openPinSettings(main)
        tap(main.findViewById(R.id.settingPinViewLockTitleSwitch)!!)
        val intent = startedActivities().single()
        assertEquals(CreateBiometricActivity::class.java.name, intent.component!!.className)
        val create = Robolectric.buildActivity(CreateBiometricActivity::class.java, intent).setup().get()
        settle()
        val title = create.findViewById<TextView>(R.id.titleText)!!
        val pin = create.findViewById<EditText>(R.id.pinView)!!
        pin.setText("1357")
        settle()
        assertEquals("Enter the PIN again to confirm", title.text.toString())
        // a different second entry is refused and nothing is kept
        pin.setText("2468")
        settle()
        assertEquals("", preferences.readCreatedPin())
        pin.setText("1357")
        waitFor(message = "PIN screen closed") { create.isFinishing }
        assertEquals("1357", preferences.readCreatedPin())
        // each stored secret is encrypted under a key of the AndroidKeyStore, not one derived from what the file holds
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        for (alias in listOf("created_pin", "created_iv_pin")) assertTrue(alias, keyStore.containsAlias(alias))
    }

    @Test
    fun changeThePinFromThePinSettings() {
        val main = signedInHome().get()
        preferences.saveCreatedPin("2580")
        openPinSettings(main)
        main.findViewById<ViewGroup>(R.id.menuItem)!!.getChildAt(0).performClick()
        val change = Robolectric.buildActivity(CreateBiometricActivity::class.java, startedActivities().single()).setup().get()
        settle()
        val title = change.findViewById<TextView>(R.id.titleText)!!
        assertEquals("Enter your current PIN", title.text.toString())
        change.findViewById<EditText>(R.id.pinView)!!.setText("2580")
        settle()
        // the current PIN let the change through to the creation's steps
        assertEquals("Enter your new PIN", title.text.toString())
    }

    @Test
    fun theNextStartAsksForThePinOverTheHomeScreen() {
        closed(signedInHome())
        preferences.saveCreatedPin("2580")
        preferences.setAllowBiometric(true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle(3_100)
        val started = startedActivities()
        assertEquals(listOf(MainActivity::class.java.name, VerifyBiometricActivity::class.java.name), started.map { it.component!!.className })
        val intent = started[1]
        val verify = Robolectric.buildActivity(VerifyBiometricActivity::class.java, intent).setup().get()
        settle()
        fun key(id: Int) = verify.findViewById<View>(id)!!.performClick()
        for (id in listOf(R.id.key1Layout, R.id.key1Layout, R.id.key1Layout, R.id.key1Layout)) key(id)
        settle()
        assertEquals(verify.getString(R.string.biometric_pin_invalid), ShadowToast.getTextOfLatestToast())
        assertEquals("", verify.findViewById<EditText>(R.id.pinView)!!.text.toString())
        assertFalse(verify.isFinishing)
        for (id in listOf(R.id.key2Layout, R.id.key5Layout, R.id.key8Layout, R.id.key0Layout)) key(id)
        waitFor(message = "verification closed") { verify.isFinishing }
    }

    @Test
    fun theAppLocksWhenItComesBackAfterFiveMinutesAway() {
        signedInHome()
        preferences.saveCreatedPin("2580")
        startedActivities()
        // the app's process goes to the background and comes back, as the system reports it
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.RESUMED
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        idle(60_000)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(startedActivities().isEmpty())
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        idle(6 * 60_000)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(listOf(VerifyBiometricActivity::class.java.name), startedActivities().map { it.component!!.className })
    }

    @Test
    fun aUserWhoForgotThePinSignsOutFromTheVerification() {
        closed(signedInHome())
        preferences.saveCreatedPin("2580")
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle(3_100)
        val verify = Robolectric.buildActivity(VerifyBiometricActivity::class.java, startedActivities().last()).setup().get()
        settle()
        verify.findViewById<View>(R.id.titleView_2)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(message = "verification closed") { verify.isFinishing }
        // the sign-out goes on after the screen closes (the server revokes the token first)
        waitFor(message = "signed out") { ShadowToast.getTextOfLatestToast() == "Logout success" }
        assertEquals(null, preferences.userKey)
        assertEquals("", preferences.readCreatedPin())
        assertEquals(null, GlobalContext.get().get<SessionManager>().getToken())
    }

    @Test
    fun thePinSettingsShowThePinAndTurnItOff() {
        val main = signedInHome().get()
        preferences.saveCreatedPin("2580")
        openPinSettings(main)
        val pinSwitch = main.findViewById<SwitchIosView>(R.id.settingPinViewLockTitleSwitch)!!
        waitFor(message = "PIN shown as on") { pinSwitch.checked }
        assertEquals("PIN and biometrics", headerTitle(profileTabScreen(main)!!.requireView()))
        assertTrue(main.findViewById<View>(R.id.biometricLayout)!!.visibility == View.VISIBLE)
        tap(pinSwitch)
        val remove = Robolectric.buildActivity(CreateBiometricActivity::class.java, startedActivities().single()).setup().get()
        settle()
        assertEquals("Enter your current PIN to turn it off", remove.findViewById<TextView>(R.id.titleText)!!.text.toString())
        remove.findViewById<EditText>(R.id.pinView)!!.setText("2580")
        waitFor(message = "PIN screen closed") { remove.isFinishing }
        assertEquals("", preferences.readCreatedPin())
        // the next start goes straight to the home screen
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle(3_100)
        assertEquals(listOf(MainActivity::class.java.name), startedActivities().map { it.component!!.className })
    }
}
