/*
 * Drives the real MainActivity under Robolectric against a test server whose wallet balance,
 * pending top-up and clock the tests read and change directly. Each step finds the front fragment
 * of the wallet tab's nav host and its visible texts, then waits for a screen type and a text
 * before acting, because navigation and data loading finish asynchronously. wallet() opens the tab
 * on the starting ฿500.00 balance. promptPay walks from the top-up screen through an amount to the
 * payment sheet, and topUp builds on it. Each test then checks that the server's records and the
 * screens agree.
 */
package com.fenriria.ev

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cytalor.presenter.history.ChargingHistoryFragment
import com.fenriria.ev.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.wallet.presenter.payment.LorviLinPaymentFragment
import com.wallet.presenter.point.MyPointFragment
import com.wallet.presenter.topup.TopUpFragment
import com.wallet.presenter.transaction.AllTransactionFragment
import com.wallet.presenter.transaction.TransactionDetailFragment
import com.wallet.presenter.wallet.WalletFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.api.SessionApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sessionrequest.ReserveSessionRequest
import sessionrequest.StartSessionRequest
import sessionrequest.StopSessionRequest

/**
 * The wallet tab of the home shell: balance and recent transactions, PromptPay top-up (amount, payment sheet, the QR
 * the bank pays, cancel), points, the transaction list and detail, and the charging history (opened from the profile
 * tab as its menu does).
 */
class WalletTest : EvAppTestBase() {

    /** The screen in front in the wallet tab (null while the tabs are being built). */
    private fun screen(main: MainActivity): Fragment? = runCatching { tabHost(main, R.id.navigation_wallet) }.getOrNull()?.childFragmentManager?.fragments?.lastOrNull()

    /**
     * Gives an empty list while there is no front screen or view yet, so "in" checks fail and
     * waits keep polling instead of throwing.
     */
    private fun shown(main: MainActivity): List<String> = screen(main)?.view?.let { texts(it) } ?: emptyList()

    private fun wallet(): MainActivity {
        val main = signedInHome().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_wallet
        // Waiting for the balance text, not only the fragment type, also waits for the wallet's
        // data to load.
        waitFor(message = "wallet balance") { screen(main) is WalletFragment && "฿500.00" in shown(main) }
        assertEquals("Wallet", headerTitle(screen(main)!!.requireView()))
        return main
    }

    /**
     * Either !! fails the test if there is no front screen or the id is not in its view.
     */
    private fun click(main: MainActivity, id: Int) = screen(main)!!.requireView().findViewById<View>(id)!!.performClick()

    /** Clicks the list row (or the view) showing [text]. */
    private fun clickText(root: View, text: String): Boolean {
        // The match is on the whole text, not a substring.
        if (root is TextView && root.text.toString() == text) {
            if (root.performClick()) return true
            var v: View = root
            // Climbs to the item view that is a direct child of a RecyclerView, since a list row
            // takes the click there; without such an ancestor the text view itself is clicked.
            while (v.parent is View && v.parent !is RecyclerView) v = v.parent as View
            return (if (v.parent is RecyclerView) v else root).performClick()
        }
        // Depth-first search; a match whose click reports unhandled does not stop the search.
        if (root is ViewGroup) for (i in 0 until root.childCount) if (clickText(root.getChildAt(i), text)) return true
        return false
    }

    /** Tops up [amount] baht the way the user does: top-up button, amount, pay, PromptPay; back on the wallet. */
    private fun topUp(main: MainActivity, amount: String = "฿100"): String {
        promptPay(main, amount).performClick()
        // "PENDING" appears once the new top-up is listed in the wallet.
        waitFor(message = "back on the wallet") { screen(main) is WalletFragment && "PENDING" in shown(main) }
        // The transaction number comes from the server rather than the screen, so the callers'
        // text checks compare the two.
        return server.pendingTopUp()!!
    }

    /** The PromptPay row of the payment sheet, reached by the top-up button, [amount] and pay. */
    private fun promptPay(main: MainActivity, amount: String): View {
        click(main, R.id.balanceLayout)
        // Waiting for the amount text makes sure the amount choices have loaded before one is
        // clicked.
        waitFor(message = "top-up amounts") { screen(main) is TopUpFragment && amount in shown(main) }
        assertEquals("Top up", headerTitle(screen(main)!!.requireView()))
        assertTrue(clickText(screen(main)!!.requireView(), amount))
        // Lets the selection settle before the pay button is clicked.
        idle()
        click(main, R.id.amountText)
        // The payment sheet shows up as the front fragment of the tab, so the wait ends once that
        // fragment casts to DialogFragment.
        val sheet = waitForValue { screen(main) as? DialogFragment }
        // The PromptPay row is returned unclicked, so a caller can change conditions first, as the
        // failure test does by closing the server.
        return sheet.requireView().findViewById<View>(R.id.menu_payment_method_container)!!
    }

    private fun <T : Any> waitForValue(get: () -> T?): T {
        var value: T? = null
        // The condition keeps each value it reads, so the first non-null one is returned without
        // calling get again.
        waitFor { get().also { value = it } != null }
        return value!!
    }

    /** Opens the newest of the wallet's recent transactions. */
    private fun openRecent(main: MainActivity) {
        val rows = screen(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView2_2)!!
        // Row 0 is the topmost child the list has laid out.
        rows.getChildAt(0).performClick()
        waitFor(message = "transaction detail") { screen(main) is TransactionDetailFragment && "View receipt" in shown(main) }
    }

    @Test
    fun walletShowsTheBalanceAndPoints() {
        val main = wallet()
        // The points count is shown as a text starting "5 ", and the failure message lists every
        // text on screen.
        assertTrue(shown(main).toString(), shown(main).any { it.startsWith("5 ") })
        // the points screen
        click(main, R.id.linearLayoutCompat_4)
        waitFor(message = "points") { screen(main) is MyPointFragment && "5" in shown(main) }
        assertEquals("My points", headerTitle(screen(main)!!.requireView()))
    }

    @Test
    fun aPromptPayTopUpIsCreditedOnceTheBankPaysItsQr() {
        val main = wallet()
        val transactionNo = topUp(main)
        // The new top-up is listed with its number and +100.00 before any payment.
        assertTrue(shown(main).toString(), transactionNo in shown(main) && "+100.00" in shown(main))

        openRecent(main)
        click(main, R.id.primaryAction)
        waitFor(message = "QR waiting for payment") { screen(main) is LorviLinPaymentFragment && "Please wait" in shown(main) }
        assertEquals("Payment", headerTitle(screen(main)!!.requireView()))
        // Opening the QR does not credit anything; the server balance stays at the starting 500.
        assertEquals(500.0, server.walletBalance("U1001"), 0.0)

        // Stands in for the bank paying the QR, and returns true only while that top-up can still
        // be paid (see the cancel test).
        assertTrue(server.payTopUp(transactionNo))
        (screen(main) as LorviLinPaymentFragment).getBinding().backButton.performClick()
        waitFor(message = "detail") { screen(main) is TransactionDetailFragment }
        // the detail header's close pops the wallet graph (app.ui.adapters.FragmentSwitchAction 0)
        tabHost(main, R.id.navigation_wallet).navController.popBackStack()
        // ฿600.00 is the starting 500 plus the 100 top-up.
        waitFor(message = "credited balance") { screen(main) is WalletFragment && "฿600.00" in shown(main) && "COMPLETED" in shown(main) }
        // the top-up is listed once, with its latest status only
        assertEquals(shown(main).toString(), 1, shown(main).count { it == transactionNo })
        assertTrue(shown(main).toString(), "PENDING" !in shown(main))
    }

    @Test
    fun aFailedTopUpSaysSo() {
        val main = wallet()
        val row = promptPay(main, "฿100")
        // the device goes offline: the top-up request fails
        server.close()
        row.performClick()
        waitFor(message = "the failure told") { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." }
    }

    @Test
    fun aPendingTopUpCanBeCancelled() {
        val main = wallet()
        val transactionNo = topUp(main)
        openRecent(main)
        (screen(main) as TransactionDetailFragment).getBinding().btnPositiveAction.performClick()
        // The confirmation is the most recent dialog, and its positive button confirms the cancel.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(message = "cancelled on the server") { server.pendingTopUp() == null }
        // Once cancelled, the top-up can no longer be paid.
        assertTrue(server.payTopUp(transactionNo).not())
        // back on the wallet, the top-up is listed once, as cancelled
        waitFor(message = "cancelled in the wallet") { screen(main) is WalletFragment && "CANCELLED" in shown(main) }
        assertEquals(shown(main).toString(), 1, shown(main).count { it == transactionNo })
    }

    @Test
    fun allTransactionsListAndOpenTheirDetail() {
        val main = wallet()
        val transactionNo = topUp(main)
        // This text view opens the full transaction list.
        click(main, R.id.appCompatTextView2_6)
        waitFor(message = "transaction list") { screen(main) is AllTransactionFragment && transactionNo in shown(main) }
        assertEquals("All transactions", headerTitle(screen(main)!!.requireView()))
        assertTrue(clickText(screen(main)!!.requireView(), transactionNo))
        waitFor(message = "detail") { screen(main) is TransactionDetailFragment && "฿100.00" in shown(main) }
        assertEquals("Transaction details", headerTitle(screen(main)!!.requireView()))
    }

    @Test
    fun chargingHistoryListsThePastSessions() {
        // a finished session, through the app's own session API
        val api = GlobalContext.get().get<SessionApi>(SessionApi::class)
        val main = signedInHome().get()
        runBlocking {
            // These suspend calls run in order: reserve, start, advance the server clock 30
            // minutes, then stop, so the finished session has a duration.
            api.reserveSession(ReserveSessionRequest("WALLET", null, "EVSE001", "1", true, false))
            api.startSession(StartSessionRequest(null))
            server.advanceClock(Duration.ofMinutes(30))
            api.stopSession(StopSessionRequest(null))
        }
        // the charge's detail in the wallet is its receipt: one item row, the receipt's number
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_wallet
        waitFor(message = "the charge in the wallet") { screen(main) is WalletFragment && "COMPLETED" in shown(main) }
        // The charge is taken to be the wallet's first row once COMPLETED is shown.
        screen(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView2_2)!!.getChildAt(0).performClick()
        waitFor(message = "the charge's receipt") { screen(main) is TransactionDetailFragment && shown(main).any { it.startsWith("Charging ") } }
        assertTrue(shown(main).toString(), shown(main).any { it.startsWith("No.: RC") } && "Item" !in shown(main) && "Description" !in shown(main))
        // the unfilled rows' cost texts are hidden with their rows
        for (id in listOf(R.id.item1CostText, R.id.item2CostText)) assertFalse(screen(main)!!.requireView().findViewById<View>(id)!!.isShown)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_profile
        var tab: NavHostFragment? = null
        // tabHost throws until the profile tab is built, so runCatching turns that into null and
        // the wait keeps polling.
        waitFor(message = "profile tab") { tab = runCatching { tabHost(main, R.id.navigation_profile) }.getOrNull(); tab != null }
        // the profile menu's history item (viewbinding.FragmentActionLambda 0) navigates so
        val profile = tab!!
        // Navigates straight to the history destination instead of clicking the menu item.
        profile.navController.navigate(R.id.chargingHistoryFragment)
        waitFor(message = "history") {
            // The history screen is the last fragment of the profile tab's nav host.
            val f = profile.childFragmentManager.fragments.last()
            f is ChargingHistoryFragment && "Central Station Charging" in (f.view?.let { texts(it) } ?: emptyList())
        }
        assertEquals("Charging history", headerTitle(profile.childFragmentManager.fragments.last().requireView()))
    }
}
