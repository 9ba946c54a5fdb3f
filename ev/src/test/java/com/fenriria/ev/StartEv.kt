package com.fenriria.ev

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lanrobex.presenter.OnBoardingActivity
import com.quanorix.presenter.SplashScreenActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The start (not a *Test, so `mvn test` skips it): the stand-in server, then MainApplication and SplashScreenActivity
 * under Robolectric, following each activity the program starts until it settles; prints the activity reached and its
 * visible texts. With -DsignIn=<e-mail>, the user signs in on the onboarding it reaches (opens the sign-in page, then
 * its redirect, as the browser would follow it) and goes back from the PIN creation opened over the home shell.
 */
class StartEv : EvAppTestBase() {
    @Test
    fun start() {
        var reached = follow(Robolectric.buildActivity(SplashScreenActivity::class.java).setup())
        val email = System.getProperty("signIn")
        if (email != null && reached.get() is OnBoardingActivity) {
            val page = openSignInPage(reached.get())
            println("opened the sign-in page: $page")
            val code = server.issueCode(email, "YOUR_CLIENT_ID", "evapp://login")
            reached.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("evapp://login?code=$code&state=${page.getQueryParameter("state")}")))
            waitFor(message = "sign-in") { reached.get().isFinishing }
            println("signed in as $email")
            // onboarding opened the home shell and PIN creation over it; the user goes back from PIN creation
            val (home, pin) = generateSequence { nextStarted() }.toList().reversed()
                .map { Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup() }
            println("started: ${home.get().javaClass.name}, then ${pin.get().javaClass.name}; back")
            (pin.get() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            reached = follow(home)
        }
        println("activity reached: ${reached.get().javaClass.name}")
        texts(reached.get()).forEach { println("  $it") }
    }

    /** Follows the activities the program starts from [first] until none starts for five seconds; returns the last. */
    private fun follow(first: ActivityController<out Activity>): ActivityController<out Activity> {
        var controller = first
        println("started: ${controller.get().javaClass.name}")
        while (true) {
            var next = nextStarted()
            val end = System.currentTimeMillis() + 5_000
            while (next == null && System.currentTimeMillis() < end) {
                idle(100)
                Thread.sleep(20)
                next = nextStarted()
            }
            if (next == null) break
            if (next.component == null) { println("started outside the program: $next"); continue }
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            controller = Robolectric.buildActivity(type, next).setup()
            println("started: ${type.name}")
        }
        idle(500)
        return controller
    }
}
