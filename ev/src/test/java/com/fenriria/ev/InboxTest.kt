package com.fenriria.ev

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenriria.ev.messaging.MEAFirebaseMessagingService
import com.fenriria.ev.view.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.notification.presenter.inbox.InboxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The inbox tab lists the user's notifications from the server, a tap marks one read there and the header's icon
 * deletes them all there; its news tab lists the news and a tap opens the article from the news host, both lists
 * showing again after another tab; a new push token is registered with the server once the device is online, and a
 * push message shows a system notification.
 */
class InboxTest : EvAppTestBase() {

    private fun inbox(main: ActivityController<MainActivity> = signedInHome()): Activity {
        val home = main.get()
        waitFor(message = "home") { "Central Station Charging" in texts(home) }
        home.findViewById<View>(R.id.navigation_inbox)!!.performClick()
        return home
    }

    /** The list row that shows [text] (the view with the row's own click listener). */
    private fun row(activity: Activity, text: String): View {
        var view: View? = find(activity.window.decorView, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view!!
    }

    /** A finger pulls [layout]'s list down. Robolectric draws no spinner, so its listener is called as the spinner's end would. */
    private fun pull(layout: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f))
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        assertTrue("the pull starts a refresh", layout.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun tapRow(activity: Activity, text: String) = row(activity, text).performClick()

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun notificationsListedAndATapMarksOneRead() {
        // 30 notes after the seeded "Welcome": the first page (30 a page) holds the notes, the second "Welcome"
        for (i in 1..30) server.pushNotification(USER, "Note $i", "Text $i", null)
        val home = inbox()
        waitFor(message = "the first page") { "Note 30" in texts(home) }
        // a new one arrives and the list is pulled down: the rows drawn before move one down, and a tap clears its own dot
        server.pushNotification(USER, "Note 31", "Text 31", null)
        pull(home.findViewById(com.notification.R.id.refreshLayout)!!)
        waitFor(message = "the refreshed list") { "Note 31" in texts(home) }
        tapRow(home, "Note 30")
        waitFor(message = "read on the server") { server.unreadCount(USER) == 31L }
        assertFalse(row(home, "Note 30").findViewById<View>(com.notification.R.id.vUnreadDot).isShown)
        var list: View = find(home.window.decorView, "Note 30")!!
        while (list !is RecyclerView) list = list.parent as View
        // scrolled to the end, the list loads page 2 there
        waitFor(message = "the second page") { list.scrollToPosition(list.adapter!!.itemCount - 1); "Welcome" in texts(home) }
        assertEquals(31, server.unreadCount(USER))
        // one row of each page tapped (Note 2 now ends the first): both read on the server, and both dots cleared
        tapRow(home, "Note 2")
        tapRow(home, "Welcome")
        waitFor(message = "read on the server") { server.unreadCount(USER) == 29L }
        for (title in listOf("Note 2", "Welcome")) assertFalse(row(home, title).findViewById<View>(com.notification.R.id.vUnreadDot).isShown)
    }

    @Test
    fun aFailedNextPageKeepsTheListedNotifications() {
        for (i in 1..30) server.pushNotification(USER, "Note $i", "Text $i", null)
        val home = inbox()
        waitFor(message = "the first page") { "Note 30" in texts(home) }
        var list: View = find(home.window.decorView, "Note 30")!!
        while (list !is RecyclerView) list = list.parent as View
        // the device goes offline: the next page, loaded at the end of the list, fails
        server.close()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        repeat(100) { Thread.sleep(20); idle(20) }
        assertTrue("the first page's rows stay listed", "Note 1" in texts(home))
    }

    @Test
    fun theHeaderIconClearsAllNotifications() {
        val home = inbox()
        waitFor(message = "the seeded notification") { "Welcome" in texts(home) }
        inboxScreen(home).getBinding().icon.performClick()
        waitFor(message = "the emptied list") { "Welcome" !in texts(home) }
        assertEquals(0, server.unreadCount(USER))
    }

    @Test
    fun theInboxTabsOutliveATurnOfTheScreen() {
        val main = signedInHome()
        val home = inbox(main)
        waitFor(message = "the seeded notification") { "Welcome" in texts(home) }
        // the screen turns: the activity is built again from its saved state
        main.recreate()
        waitFor(message = "the notifications again") { "Welcome" in texts(main.get()) }
        // each tab's screen at most once, each in the pager
        val tabScreens = inboxScreen(main.get()).childFragmentManager.fragments
        assertEquals(tabScreens.toString(), tabScreens.map { it.javaClass }.distinct().size, tabScreens.size)
        assertTrue(tabScreens.toString(), tabScreens.all { it.view?.parent != null })
    }

    /** The inbox tab's screen in [home]'s fragments. */
    private fun inboxScreen(home: Activity): InboxFragment {
        fun search(fragments: List<Fragment>): InboxFragment? = fragments.firstNotNullOfOrNull {
            it as? InboxFragment ?: search(it.childFragmentManager.fragments)
        }
        return search((home as FragmentActivity).supportFragmentManager.fragments)!!
    }

    @Test
    fun newsListedAndATapOpensTheArticle() {
        val home = inbox()
        waitFor(message = "the inbox tabs") { home.findViewById<TabLayout>(com.notification.R.id.tabs) != null }
        home.findViewById<TabLayout>(com.notification.R.id.tabs)!!.getTabAt(1)!!.select()
        waitFor(message = "the news list") { "Off-peak rates" in texts(home) && "New chargers on Rama IV" in texts(home) }
        tapRow(home, "Off-peak rates")
        waitFor(message = "the article body") { "Charge between 22:00 and 09:00 for off-peak rates." in texts(home).map { it.trim() } }
        assertEquals("News", headerTitle(home.window.decorView))
    }

    @Test
    fun aFailedNewsLoadHidesTheNewsLoader() {
        val home = signedInHome().get()
        waitFor(message = "home") { "Central Station Charging" in texts(home) }
        // the device goes offline before the inbox is opened: the news tab's first load fails
        server.close()
        home.findViewById<View>(R.id.navigation_inbox)!!.performClick()
        waitFor(message = "the inbox tabs") { home.findViewById<TabLayout>(com.notification.R.id.tabs) != null }
        home.findViewById<TabLayout>(com.notification.R.id.tabs)!!.getTabAt(1)!!.select()
        waitFor(message = "the news screen") { home.findViewById<View>(R.id.progressBar_3) != null }
        waitFor(message = "the news loader hidden") { !home.findViewById<View>(R.id.progressBar_3)!!.isShown }
    }

    @Test
    fun bothListsShowAgainAfterAnotherTab() {
        val home = inbox()
        val tabs = { home.findViewById<TabLayout>(com.notification.R.id.tabs)!! }
        waitFor(message = "the inbox tabs") { home.findViewById<TabLayout>(com.notification.R.id.tabs) != null }
        tabs().getTabAt(1)!!.select()
        waitFor(message = "the news list") { "Off-peak rates" in texts(home) }
        home.findViewById<View>(R.id.navigation_wallet)!!.performClick()
        idle(1_000)
        home.findViewById<View>(R.id.navigation_inbox)!!.performClick()
        waitFor(message = "the notifications again") { "Welcome" in texts(home) }
        tabs().getTabAt(1)!!.select()
        waitFor(message = "the news again") { "Off-peak rates" in texts(home) }
    }

    @Test
    fun aNewTokenIsRegisteredAndAMessageIsShown() {
        signedInHome()
        val service = Robolectric.setupService(MEAFirebaseMessagingService::class.java)
        service.onNewToken("push-token-1")
        // the registration waits for a network; the device keeps reporting one until the work has run
        waitFor(message = "token registered") { online(); "push-token-1" in server.pushTokens(USER) }

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.title", "Charging complete")
            putString("gcm.n.body", "Your car is ready")
        }))
        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("MEA_NOTI", shown.channelId)
        assertEquals("Charging complete", shown.extras.getString("android.title"))
        assertEquals("Your car is ready", shown.extras.getString("android.text"))
    }

    /** The device's network comes up: WorkManager's network constraint hears it through its registered callbacks. */
    private fun online() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        for (c in listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
            NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)) {
            shadowOf(capabilities).addCapability(c)
        }
        val network = connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)
        // WorkManager registers one shared callback per process (with the first test's ConnectivityManager)
        val shared = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback").getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.get(null) as ConnectivityManager.NetworkCallback
        for (callback in (shadowOf(connectivity).networkCallbacks + shared).distinct()) {
            callback.onCapabilitiesChanged(network, capabilities)
            callback.onBlockedStatusChanged(network, false)
        }
    }

    companion object {
        /** The seeded account signedInHome() signs in (stubs/ev-server seed.json). */
        const val USER = "U1001"
    }
}
