package com.fenriria.ev

import android.app.Activity
import java.nio.ByteBuffer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.BarcodeFormat
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageInfo
import android.media.Image
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import app.charger.repository.EncryptedPrefs
import com.auth.presenter.AuthActivity
import com.component.view.HeaderView
import com.fenriria.ev.server.EvServer
import com.fenriria.ev.view.MainActivity
import com.lanrobex.presenter.OnBoardingActivity
import com.quanorix.presenter.SplashScreenActivity
import java.time.Duration
import java.util.logging.Level
import java.util.logging.Logger
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the program's Robolectric tests: MainApplication (Koin and WorkManager) as the manifest names it, a fresh
 * stand-in server per test with every base-URL setting pointed at it, and helpers to wait for asynchronous results and
 * read what an activity shows. The encrypted preferences get an in-memory AndroidKeyStore (TestKeyStore). Koin and
 * WorkManager allow one start per process, so each test ends them.
 */
@RunWith(RobolectricTestRunner::class)
abstract class EvAppTestBase {
    protected lateinit var server: EvServer

    protected val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        okhttpLog.level = Level.WARNING
        TestKeyStore.install()
        // a device without a browser that offers a Custom Tabs service: binding to one fails
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        server = EvServer().start().pointApp()
    }

    @After
    fun stopApp() {
        idle()
        server.close()
        // the encrypted store (PIN, tokens) is held process-wide and would outlive this test's application
        if (EncryptedPrefs.prefs.isInitialized()) EncryptedPrefs.getPrefs().edit().clear().commit()
        GlobalContext.stopKoin()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * Runs the main looper, its clock following the real one, until [condition] holds (results of background threads
     * are posted there, some after a short delay); fails after [timeoutMs].
     */
    fun waitFor(timeoutMs: Long = 10_000, message: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("$message not met within $timeoutMs ms")
            Thread.sleep(20)
            idle(20)
        }
    }

    /** Runs what is due on the main looper, plus [ms] of its clock (posted delays, frames). */
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (ms > 0) looper.idleFor(Duration.ofMillis(ms)) else looper.idle()
    }

    /**
     * The signed-in start most tests begin from: [signIn], then the home shell it opens, set up (the user goes back from
     * the PIN creation opened over it).
     */
    fun signedInHome(email: String = "somchai@example.com"): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, signIn(email).first { it.component!!.className == MainActivity::class.java.name }).setup()

    /**
     * Splash, onboarding, the sign-in page it opens and the page's redirect with a code the stand-in issued for [email]
     * and the page's state; returns what onboarding opened as it closed, in order.
     */
    fun signIn(email: String = "somchai@example.com"): List<Intent> {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle(3_100)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted()).setup()
        val page = openSignInPage(onboarding.get())
        val code = server.issueCode(email, "YOUR_CLIENT_ID", "evapp://login")
        onboarding.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("evapp://login?code=$code&state=${page.getQueryParameter("state")}")))
        waitFor(message = "sign-in") { onboarding.get().isFinishing }
        return generateSequence { nextStarted() }.toList().reversed()
    }

    /** The user opens sign-in on [onboarding]: the sign-in screen, which opens the sign-in page; returns the page's address. */
    fun openSignInPage(onboarding: Activity): Uri {
        onboarding.findViewById<View>(R.id.layoutOne).performClick()
        Robolectric.buildActivity(AuthActivity::class.java, nextStarted()).setup()
        return Uri.parse(nextStarted()!!.dataString)
    }

    /** The nav hosts of [main]'s bottom-navigation tabs, one per tab graph. */
    fun tabHosts(main: MainActivity): List<NavHostFragment> =
        (main.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.fragments.single()
            .childFragmentManager.fragments.filterIsInstance<NavHostFragment>()

    /** The nav host of [main]'s tab whose graph is [graph]. */
    fun tabHost(main: MainActivity, graph: Int): NavHostFragment = tabHosts(main).first { it.navController.graph.id == graph }

    /** The screen on top of [home]'s profile tab (null until the tab is set up). */
    fun profileTabScreen(home: MainActivity): Fragment? {
        val shell = (home.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.fragments.single()
        val tab = shell.childFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment?
        return tab?.childFragmentManager?.fragments?.lastOrNull()
    }

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Visible, non-empty texts of [activity]'s view tree in order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        collect(view, out)
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    companion object {
        /** OkHttp's and MockWebServer's logs at WARNING (held here: java.util.logging keeps loggers weakly). */
        private val okhttpLog = Logger.getLogger("okhttp3").apply { level = Level.WARNING }
    }

    /** A camera frame (YUV, its Y plane the picture) showing [text] as a QR code. */
    fun frame(text: String): ImageProxy {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val w = matrix.width
        val h = matrix.height
        val y = ByteArray(w * h) { i -> if (matrix.get(i % w, i / w)) 0 else 255.toByte() }
        val plane = object : Image.Plane() {
            override fun getRowStride() = w
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(y)
        }
        val image = object : Image() {
            override fun getFormat() = 35
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf<Image.Plane>(plane)
            override fun close() {}
        }
        return object : ImageProxy {
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getFormat() = 35
            override fun getImage() = image
            override fun getImageInfo() = object : ImageInfo {
                override fun getRotationDegrees() = 0
            }
            override fun close() {}
        }
    }

    /** Taps the visible text [text] under [root] (or its nearest parent with a click listener). */
    fun tapText(root: View, text: String) {
        var view: View? = findText(root, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** The title the shown header (HeaderView) under [view] reads, or null if none is shown. */
    fun headerTitle(view: View): String? {
        if (!view.isShown) return null
        if (view is HeaderView) return view.findViewById<TextView>(R.id.tvTitle)!!.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) headerTitle(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The visible TextView under [view] that shows exactly [text]. */
    fun findText(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
