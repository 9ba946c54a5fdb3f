package com.fenriria.ev

import android.app.Activity
import com.quanorix.presenter.SplashScreenActivity
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The start (not a *Test, so `mvn test` skips it): the stand-in server, then MainApplication and SplashScreenActivity
 * under Robolectric, following each activity the program starts until it settles; prints the activity reached and its
 * visible texts.
 */
class StartEv : EvAppTestBase() {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        println("started: ${activity.javaClass.name}")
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
            activity = Robolectric.buildActivity(type, next).setup().get()
            println("started: ${type.name}")
        }
        idle(500)
        println("activity reached: ${activity.javaClass.name}")
        texts(activity).forEach { println("  $it") }
    }
}
