package com.fenriria.ev

import com.lanrobex.presenter.OnBoardingActivity
import com.quanorix.presenter.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Job 1: the splash waits its three seconds, then routes a first run (no signed-in user) to onboarding. */
class LaunchTest : EvAppTestBase() {
    @Test
    fun firstRunGoesToOnboardingAfterTheSplashDelay() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle(2_900)
        assertNull(nextStarted())
        idle(200)
        assertEquals(OnBoardingActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
