package th.fenriria.evcharger

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.logging.Level
import java.util.logging.Logger
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.model.SignInUser
import th.fenriria.evcharger.model.remote.ApiService
import th.fenriria.evcharger.server.EvChargerServer
import th.fenriria.evcharger.splash.SplashActivity
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit
import th.fenriria.evcharger.util.EncryptPassword
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

/**
 * Base of the app's Robolectric tests: a fresh stand-in server per test (trusted, with every base-URL setting pointed
 * at it before any app class builds a client), empty SharedPreferences, and helpers to wait for asynchronous results,
 * sign a user in, start activities and read what an activity shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected lateinit var server: EvChargerServer

    protected val context: Context get() = RuntimeEnvironment.getApplication()
    protected val prefs: MeaPreferenceManager get() = MeaPreferenceManager.newInstance(context)

    @Before
    fun startServer() {
        okhttpLog.level = Level.WARNING
        // MeaPreferenceManager keeps the first context it is given for the process: give it this test's application
        MeaPreferenceManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // On a device Retrofit delivers enqueue() callbacks on the main looper; it picks that platform when the class
        // loads and java.vm.name is "Dalvik".
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        server = EvChargerServer().start().trustAndPointApp()
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit()
    }

    @After
    fun stopServer() {
        idle()
        server.close()
    }

    /** Runs the main looper until [condition] holds (results of OkHttp and Rx threads are posted there); fails after [timeoutMs]. */
    fun waitFor(timeoutMs: Long = 10_000, message: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("$message not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Runs what is due on the main looper, plus [ms] of its clock (posted delays, frames). */
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (ms > 0) looper.idleFor(Duration.ofMillis(ms)) else looper.idle()
    }

    /** Signs [email] in on the server and stores token, expiry and profile in the app's preferences as sign-in does. */
    fun signIn(email: String = DEMO_EMAIL, password: String = DEMO_PASSWORD): String {
        val anonymous = BaseRetrofit(BaseOkHttpClient(token = "", lang = "en").okHttpClient).apply { setRx() }.getAPIService()
        val token = anonymous.getSignIn(SignInUser(email, EncryptPassword.newInstance().sha256(password))).blockingFirst().token!!.token
        val profile = BaseRetrofit(BaseOkHttpClient(token = token, lang = "en").okHttpClient).getAPIService().userProfile.execute().body()!!.result!!
        prefs.saveUserToken(token)
        prefs.saveTimeOutToken(System.currentTimeMillis() + 14_400_000L)
        prefs.saveUserProfile(profile)
        return token
    }

    /** Grants the location permissions, turns GPS on and puts the device at [lat]/[lon] (default: Siam, Bangkok, near ST001). */
    fun atLocation(lat: Double = SIAM_LAT, lon: Double = SIAM_LON) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(lm).setProviderEnabled(provider, true)
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = lat; longitude = lon; accuracy = 10f; time = System.currentTimeMillis()
            })
        }
    }

    /** Runs the launch (SplashActivity against the server: config sync) until it opens MapActivity; returns that intent. */
    fun startApp(intent: Intent? = null): Intent {
        val splash = launch<SplashActivity>(intent).get()
        val map = waitForStarted()
        shadowOf(splash).nextStartedActivityForResult   // the same start, so a later wait for a start from a screen gets that screen's
        check(map.component?.className == MapActivity::class.java.name) { "launch opened $map" }
        return map
    }

    /** Creates, starts and resumes [T] (with [intent] if given). */
    inline fun <reified T : Activity> launch(intent: Intent? = null): ActivityController<T> =
        (if (intent == null) Robolectric.buildActivity(T::class.java) else Robolectric.buildActivity(T::class.java, intent)).setup()

    /** The next activity the app started (any activity), or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits until the app starts an activity and returns its intent. */
    fun waitForStarted(timeoutMs: Long = 10_000): Intent {
        var intent: Intent? = null
        waitFor(timeoutMs, "an activity start") { intent = nextStarted(); intent != null }
        return intent!!
    }

    /** Visible, non-empty texts of [activity]'s view tree in order; a RecyclerView contributes its bound rows. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        collect(view, out)
        return out
    }

    /** Texts of each row of [list] as its adapter binds them (whether or not the list is laid out or shown). */
    fun rows(list: RecyclerView): List<List<String>> {
        @Suppress("UNCHECKED_CAST") val a = (list.adapter ?: return emptyList()) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until a.itemCount).map { i ->
            val holder = a.onCreateViewHolder(list, a.getItemViewType(i))
            a.onBindViewHolder(holder, i)
            texts(holder.itemView)
        }
    }

    /** The laid-out row [position] of [list] (scrolled into view), for clicks that need the row's adapter position. */
    fun rowAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("row $position not laid out")
    }

    /** The app's ApiService on the server, as [token] (default: the signed-in user's). */
    fun api(token: String = prefs.userToken): ApiService =
        BaseRetrofit(BaseOkHttpClient(token = token, lang = "en").okHttpClient).apply { setRx() }.getAPIService()

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is RecyclerView && view.childCount == 0) {
            rows(view).forEach { out.addAll(it) }
            return
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    companion object {
        /** The account seeded in the stand-in (stubs/evcharger-server seed.json). */
        const val DEMO_EMAIL = "demo@evcharger.example"
        const val DEMO_PASSWORD = "demo1234"
        const val SIAM_LAT = 13.7456
        const val SIAM_LON = 100.5340

        /** OkHttp's request log and MockWebServer's log at WARNING (held here: java.util.logging keeps loggers weakly). */
        private val okhttpLog = Logger.getLogger("okhttp3").apply { level = Level.WARNING }
    }
}
