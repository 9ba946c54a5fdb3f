package th.fenriria.evcharger

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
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
        atLocation()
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
            if (next.component == null) { println("started outside the app: $next"); continue }
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            println("started: ${type.name}")
        }
        idle(500)
        println("activity reached: ${activity.javaClass.name}")
        texts(activity).forEach { println("  $it") }
        activity.findViewById<RecyclerView>(R.id.station_recycle)?.let { list ->
            println("station list (the bottom sheet's rows):")
            rows(list).forEach { println("  " + it.joinToString(" | ")) }
        }
    }
}
