/*
 * Builds the splash with Robolectric, moves the clock with idle, and reads each started intent
 * through nextStarted to see where the app goes; the second test feeds the splash's started intent
 * into a built onboarding activity.
 */
package com.fenriria.ev

import android.view.View
import app.charger.repository.AppPreferences
import com.fenriria.ev.view.MainActivity
import com.lanrobex.presenter.OnBoardingActivity
import com.quanorix.presenter.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * The splash waits its three seconds, then routes a first run (no signed-in user) to onboarding. Onboarding shows its
 * pages and lets the user go on without an account.
 */
class LaunchTest : EvAppTestBase() {
    @Test
    fun firstRunGoesToOnboardingAfterTheSplashDelay() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // At 2,900 ms, just short of the three-second delay, no activity has been started yet.
        idle(2_900)
        assertNull(nextStarted())
        // Another 200 ms brings the total to 3,100 ms, past the delay, so onboarding's intent is
        // now queued.
        idle(200)
        assertEquals(OnBoardingActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun onboardingSkipGoesOnWithoutAnAccount() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle(3_100)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted()).setup().get()
        assertTrue(texts(onboarding).containsAll(listOf("Find a charger", "Sign in", "Register", "Skip")))
        // The layout view takes the skip tap; it must start the main screen and finish onboarding.
        onboarding.findViewById<View>(R.id.layout).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(onboarding.isFinishing)
        // No user key in the preferences shows the skip signed nobody in.
        assertNull(GlobalContext.get().get<AppPreferences>(AppPreferences::class).userKey)
    }
}
