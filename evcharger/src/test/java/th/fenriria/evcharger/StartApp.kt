package th.fenriria.evcharger

import android.app.Activity
import org.junit.Test
import org.robolectric.Robolectric
import th.fenriria.evcharger.splash.SplashActivity

/**
 * The start (not a *Test, so `mvn test` skips it): the stand-in server, then SplashActivity under Robolectric,
 * following each activity the app starts until it settles; prints the activity reached and its visible texts.
 */
class StartApp : AppTestBase() {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("started: ${activity.javaClass.name}")
        while (true) {
            var next = nextStarted()
            val end = System.currentTimeMillis() + 3_000
            while (next == null && System.currentTimeMillis() < end) {
                idle(50)
                Thread.sleep(20)
                next = nextStarted()
            }
            if (next == null) break
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            println("started: ${type.name}")
        }
        idle(500)
        println("activity reached: ${activity.javaClass.name}")
        texts(activity).forEach { println("  $it") }
    }
}
