package com.fenriria.ev

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.beldavik.presenter.ChargerActivity
import com.beldavik.presenter.charging.ChargingFragment
import com.beldavik.presenter.pdf.PDFFragment
import com.beldavik.presenter.summary.ChargerSummaryFragment
import com.cytalor.presenter.ProfileFragment
import com.cytalor.presenter.history.ChargingHistoryFragment
import com.gartevex.presenter.TaxInvoiceActivity
import com.github.barteksc.pdfviewer.PDFView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * Start charging, charging in progress and stop, the charging summary (with the session's energy and cost)
 * and its receipt PDF, in ChargerActivity as the payment flow, the home shell's ongoing-session bar and the app's
 * session state open it; a row of the charging history opens its session's summary there.
 */
class ChargingTest : EvAppTestBase() {

    private fun chargerActivity(status: String) =
        Robolectric.buildActivity(ChargerActivity::class.java,
            Intent(context, ChargerActivity::class.java).putExtra("chargerSessionId", null as String?).putExtra("chargerStatus", status)).setup()

    private fun shown(activity: ChargerActivity): Fragment =
        (activity.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.fragments.single()

    private fun confirmLatestDialog() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

    /** A session on Charger A of Central Station Charging that has been charging for [minutes] minutes. */
    private fun chargingSince(minutes: Long): String {
        server.advanceClock(Duration.ofMinutes(-minutes))
        val sessionId = server.reserveFor(USER, "EVSE001", "1")
        server.startFor(USER, sessionId)
        server.advanceClock(Duration.ofMinutes(minutes))
        return sessionId
    }

    /** Energy and cost on the summary [charger] shows, as the charging screen writes them: "0.123 kWh", "฿ 1.23". */
    private fun assertEnergyAndCost(charger: ChargerActivity) {
        waitFor(message = "energy and cost on the summary") {
            charger.findViewById<TextView>(R.id.summary_energy)?.text.toString().matches(Regex("[\\d,]+\\.\\d{3} kWh")) &&
                charger.findViewById<TextView>(R.id.summary_cost)?.text.toString().matches(Regex("฿ [\\d,]+\\.\\d\\d"))
        }
    }

    /** Stops the session [charger] shows charging; its summary's receipt button opens the session's receipt PDF. */
    private fun stopAndOpenTheReceipt(charger: ChargerActivity, sessionId: String) {
        waitFor(message = "the charging screen") { (shown(charger) as? ChargingFragment)?.binding?.stopButton?.isEnabled == true }
        (shown(charger) as ChargingFragment).binding!!.stopButton.performClick()
        confirmLatestDialog()
        waitFor(message = "the summary's receipt button") { charger.findViewById<View>(R.id.summary_receipt_pdf)?.isShown == true }
        waitFor(message = "the session's summary from the server") { (shown(charger) as ChargerSummaryFragment).getViewModel().receiptNo.isNotEmpty() }
        charger.findViewById<View>(R.id.summary_receipt_pdf)!!.performClick()
        waitFor(message = "the receipt's PDF") { shown(charger) is PDFFragment }
        assertEquals("Receipt (PDF)", headerTitle(shown(charger).requireView()))
        val document = ((shown(charger) as base.BaseFragment<*, *>).viewModel as app.pdf.PdfDocument).file!!.readText(Charsets.ISO_8859_1)
        assertTrue(document.startsWith("%PDF") && "Transaction: ${server.transactionOf(sessionId)}" in document)
        waitFor(message = "the PDF's page in the viewer") { charger.findViewById<PDFView>(R.id.pdfView)!!.pageCount == 1 }
    }

    @Test
    fun startChargingAReservedConnector() {
        // the server's clock behind the device's, so that the session started here may soon be stopped
        server.advanceClock(Duration.ofMinutes(-2))
        val sessionId = server.reserveFor(USER, "EVSE001", "1")
        signedInHome()
        // the payment summary, once the reservation is made, opens the charger screen to start charging
        val charger = chargerActivity("START_CHARGING").get()
        waitFor(message = "the reserved charger") { texts(charger).any { "Charger A" in it } }
        charger.findViewById<View>(R.id.actionLayout)!!.performClick()
        confirmLatestDialog()
        waitFor(message = "charging started") { server.sessionStatus(sessionId) == "CHARGING" }
        waitFor(message = "the charging screen") { shown(charger) is ChargingFragment }
        // started here, the session goes on in the graph the start swapped in; its summary's receipt opens
        stopAndOpenTheReceipt(charger, sessionId)
    }

    @Test
    fun aStartAfterTheReservationRanOutIsRefused() {
        val sessionId = server.reserveFor(USER, "EVSE001", "1")
        signedInHome()
        val charger = chargerActivity("START_CHARGING").get()
        waitFor(message = "the reserved charger") { texts(charger).any { "Charger A" in it } }
        // the reservation runs out (15 minutes) before the user starts
        server.advanceClock(Duration.ofMinutes(16))
        charger.findViewById<View>(R.id.actionLayout)!!.performClick()
        confirmLatestDialog()
        // no session to start any more: the error dialog, and the screen stays
        val confirm = ShadowDialog.getLatestDialog()
        waitFor(message = "the refusal shown") { ShadowDialog.getLatestDialog() !== confirm && ShadowDialog.getLatestDialog().isShowing }
        assertEquals("EXPIRED", server.sessionStatus(sessionId))
        assertTrue(shown(charger) !is ChargingFragment)
        // the screen's countdown runs out too: its sheet says so, and its button offers to reserve again
        idle(16 * 60_000L)
        val sheet = shown(charger).childFragmentManager.findFragmentByTag("ReserveTimeoutDialogFragment") as DialogFragment
        assertTrue(texts(sheet.dialog!!.window!!.decorView).toString(),
            texts(sheet.dialog!!.window!!.decorView).containsAll(listOf("Your reservation has expired", "Reserve again")))
    }

    @Test
    fun theOngoingSessionBarOpensChargingWhichStopsIntoItsSummary() {
        val sessionId = chargingSince(2)
        val home = signedInHome().get()
        waitFor(message = "the ongoing-session bar") { home.findViewById<View>(R.id.chargerWidget)?.let { "Charging" in texts(it) } == true }
        val bar = home.findViewById<View>(R.id.chargerWidget)!!
        (bar as android.view.ViewGroup).getChildAt(0).performClick()
        val intent = nextStarted()!!
        assertEquals(ChargerActivity::class.java.name, intent.component!!.className)
        val charger = Robolectric.buildActivity(ChargerActivity::class.java, intent).setup().get()
        waitFor(message = "energy and cost so far") { texts(charger).any { it.endsWith(" kWh") } && texts(charger).any { it.startsWith("฿ ") } }
        // the power row: the session's own power (Charger A's 50 kW) with its unit
        assertEquals("50 kW", (shown(charger) as ChargingFragment).binding!!.energyRate.text.toString())

        // past the minimum charging time the stop button is enabled
        val charging = shown(charger) as ChargingFragment
        waitFor(message = "stop enabled") { charging.binding!!.stopButton.isEnabled }
        charging.binding!!.stopButton.performClick()
        // the stop button asks to end the session (not about a problem)
        val ask = texts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView)
        assertTrue(ask.toString(), ask.containsAll(listOf("End this charging session?", "Charging will stop now and this session will end.")))
        confirmLatestDialog()
        waitFor(message = "the session stopped") { server.sessionStatus(sessionId) == "COMPLETED" }

        // the summary of the finished session, and its tax invoice
        waitFor(message = "the summary") { shown(charger) is ChargerSummaryFragment }
        waitFor(message = "the summary's texts") { texts(charger).containsAll(listOf("Central Station Charging", "CCS2", "Completed")) }
        assertEnergyAndCost(charger)
        val summary = shown(charger) as ChargerSummaryFragment
        waitFor(message = "the session's summary from the server") { summary.getViewModel().requestData.isNotEmpty() }
        charger.findViewById<View>(R.id.summary_tax_invoice)!!.performClick()
        val tax = nextStarted()!!
        assertEquals(TaxInvoiceActivity::class.java.name, tax.component!!.className)
        assertEquals(server.transactionOf(sessionId), tax.getStringExtra("transactionNo"))
        charger.findViewById<View>(R.id.summary_close)!!.performClick()
        assertTrue(charger.isFinishing)
    }

    @Test
    fun theSummaryShowsTheSessionsReceiptAsPdf() {
        val sessionId = chargingSince(2)
        signedInHome()
        // the charger screen as the app opens it for a session that is charging (BiometricSession.openCharger)
        stopAndOpenTheReceipt(chargerActivity("CHARGING").get(), sessionId)
    }

    @Test
    fun aRowOfTheChargingHistoryShowsItsSessionsSummary() {
        val sessionId = chargingSince(30)
        server.stopFor(USER, sessionId)
        val home = signedInHome().get()
        home.findViewById<View>(R.id.navigation_profile)!!.performClick()
        waitFor(message = "the profile") { profileTabScreen(home) is ProfileFragment }
        // the profile menu's item that opens the charging history (its pinItem), then the session's row there
        ((profileTabScreen(home) as ProfileFragment).binding.menu.pinItem.getChildAt(0)).performClick()
        waitFor(message = "the history") { (profileTabScreen(home) as? ChargingHistoryFragment)?.view?.let { "Central Station Charging" in texts(it) } == true }
        while (nextStarted() != null) Unit
        tapText(profileTabScreen(home)!!.requireView(), "Central Station Charging")
        val intent = nextStarted()!!
        assertEquals("HISTORY", intent.getStringExtra("chargerStatus"))
        val charger = Robolectric.buildActivity(ChargerActivity::class.java, intent).setup().get()
        waitFor(message = "the session's summary") { shown(charger) is ChargerSummaryFragment && texts(charger).containsAll(listOf("Central Station Charging", "Completed")) }
        assertEnergyAndCost(charger)
    }

    private companion object {
        const val USER = "U1001"
    }
}
