package com.fenriria.ev

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.charger.repository.AppPreferences
import com.auth.presenter.AuthActivity
import com.fenriria.ev.server.EvServer
import com.fenriria.ev.view.MainActivity
import com.home.presenter.HomeFragment
import com.lanrobex.presenter.OnBoardingActivity
import com.normevio.presenter.create.CreateBiometricActivity
import com.quanorix.presenter.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Sign-in from onboarding. The sign-in page opens in the browser; its redirect brings the code back to onboarding,
 * which exchanges it for tokens, loads the profile and closes into the home shell, with PIN creation after sign-in
 * over it.
 */
class SignInTest : EvAppTestBase() {
    private val preferences: AppPreferences get() = GlobalContext.get().get(AppPreferences::class)

    private fun onboarding(): ActivityController<OnBoardingActivity> {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle(3_100)
        return Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted()).setup()
    }

    @Test
    fun signInWithTheCodeTheRedirectBrings() {
        val onboarding = onboarding()
        onboarding.get().findViewById<View>(R.id.layoutOne).performClick()
        val auth = nextStarted()!!
        assertEquals(AuthActivity::class.java.name, auth.component!!.className)
        Robolectric.buildActivity(AuthActivity::class.java, auth).setup()
        val page = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!, page.dataString!!.startsWith(server.url(EvServer.ACCOUNT) + "oauth/authorize?"))

        // the user signs in on the page; the browser follows the redirect
        val code = server.issueCode(EMAIL, Uri.parse(page.dataString).getQueryParameter("client_id"), "evapp://login")
        onboarding.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("evapp://login?code=$code&state=${Uri.parse(page.dataString).getQueryParameter("state")}")))
        waitFor(message = "onboarding closed") { onboarding.get().isFinishing }
        assertEquals(EMAIL, preferences.userKey.email)

        // onboarding opens the home shell, and PIN creation after sign-in over it; the user goes back from that
        val (home, pin) = generateSequence { nextStarted() }.toList().reversed()
        assertEquals(listOf(MainActivity::class.java.name, CreateBiometricActivity::class.java.name), listOf(home, pin).map { it.component!!.className })
        assertTrue(pin.getBooleanExtra("isFromLogin", false))
        val create = Robolectric.buildActivity(CreateBiometricActivity::class.java, pin).setup().get()
        assertEquals("Enter your new PIN", create.findViewById<TextView>(R.id.titleText)!!.text.toString())
        create.onBackPressedDispatcher.onBackPressed()
        assertTrue(create.isFinishing)
        // the home shell opens on its home screen
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        val host = main.supportFragmentManager.fragments.single() as NavHostFragment
        assertTrue(host.childFragmentManager.fragments.single() is HomeFragment)
        waitFor(message = "the stations near the user, from the server") { "Central Station Charging" in texts(main) }
    }

    @Test
    fun aRedirectWithoutACodeSignsNoOneIn() {
        val onboarding = onboarding()
        onboarding.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("evapp://login?error=access_denied")))
        idle()
        assertFalse(onboarding.get().isFinishing)
        assertNull(preferences.userKey)
    }

    @Test
    fun aRedirectWithoutTheStateOfTheAppsPageSignsNoOneIn() {
        val onboarding = onboarding()
        openSignInPage(onboarding.get())
        // a code the server knows, but the redirect does not bring back the state the app sent with its page
        val code = server.issueCode(EMAIL, "YOUR_CLIENT_ID", "evapp://login")
        onboarding.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("evapp://login?code=$code")))
        repeat(50) { Thread.sleep(20); idle(20) }
        assertFalse(onboarding.get().isFinishing)
        assertNull(preferences.userKey)
    }

    @Test
    fun aCodeTheServerDoesNotKnowSignsNoOneIn() {
        val onboarding = onboarding()
        val page = openSignInPage(onboarding.get())
        onboarding.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("evapp://login?code=forged&state=${page.getQueryParameter("state")}")))
        waitFor(message = "failure shown") { ShadowToast.getTextOfLatestToast() == "Login failed" }
        assertFalse(onboarding.get().isFinishing)
        assertNull(preferences.userKey)
    }

    companion object {
        /** The account seeded in the stand-in (stubs/ev-server seed.json). */
        const val EMAIL = "somchai@example.com"
    }
}
