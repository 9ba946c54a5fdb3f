package com.fenriria.ev

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.fenriria.ev.view.MainActivity
import com.home.presenter.consent.AcceptTermAndPolicyFragment
import com.lanrobex.presenter.OnBoardingActivity
import com.quanorix.presenter.SplashScreenActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * While the service is under maintenance, the first screen keeps a notice up with the server's message; a retry
 * while it lasts shows it again, and a retry once the service is back lets the user in, past the terms check.
 */
class MaintenanceTest : EvAppTestBase() {
    private fun notice(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    @Test
    fun noticeStaysUntilTheServiceIsBack() {
        server.setMaintenance(true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        idle(3_100)
        Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted()).setup()
        waitFor(message = "maintenance notice") { notice()?.isShowing == true }
        val first = notice()!!
        assertFalse(first.findViewById<TextView>(android.R.id.message)!!.text.isNullOrBlank())

        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(message = "notice again") { notice() !== first && notice()?.isShowing == true }

        server.setMaintenance(false)
        val second = notice()!!
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the check finds the service back: no further notice comes up
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            idle(20)
            Thread.sleep(20)
            assertSame(second, notice())
        }
    }

    @Test
    fun aRetryOnceTheServiceIsBackStillAsksForTheTerms() {
        val opened = signIn("new.user@example.com")
        server.setMaintenance(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, opened.first { it.component!!.className == MainActivity::class.java.name }).setup().get()
        waitFor(message = "maintenance notice") { notice()?.isShowing == true }
        server.setMaintenance(false)
        notice()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val host = main.supportFragmentManager.fragments.single() as NavHostFragment
        waitFor(message = "terms screen") { host.childFragmentManager.fragments.singleOrNull() is AcceptTermAndPolicyFragment }
    }
}
