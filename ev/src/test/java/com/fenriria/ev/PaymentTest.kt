package com.fenriria.ev

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import androidx.camera.core.ImageAnalysis
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import biometric.BiometricSession
import com.beldavik.presenter.ChargerActivity
import com.dalsania.presenter.view.StationActivity
import com.payment.presenter.PaymentActivity
import com.payment.presenter.detail.PaymentSummaryFragment
import com.payment.presenter.method.PaymentMethodFragment
import com.payment.presenter.qrcode.PaymentQrCodeFragment
import com.payment.presenter.summary.wallet.SummaryWalletFragment
import com.solradex.presenter.ScanQrActivity
import com.wallet.presenter.WalletActivity
import kotlinx.coroutines.runBlocking
import network.api.SessionApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sessionresponse.ReserveChargerResponse
import walletdata.TopUpDataSource

/**
 * The payment flow the app opens before charging (BiometricSession.openPayment, as the station page does): the choice
 * of a payment method, the payment summary of the transaction (and the wallet summary a scanned charger's station page
 * opens, whose confirm reserves the charger) and its PromptPay QR, unpaid until the bank pays it (the screen checks the
 * status when it opens, the code has no poll).
 */
class PaymentTest : EvAppTestBase() {
    private fun screen(activity: PaymentActivity): Fragment =
        (activity.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.fragments.last()

    private fun shown(activity: PaymentActivity): List<String> = screen(activity).view?.let { texts(it) } ?: emptyList()

    /** Opens the payment flow at its method choice the way the app does, from the signed-in home shell. */
    private fun payment(before: () -> Unit = {}): PaymentActivity {
        signedInHome()
        before()
        GlobalContext.get().get<BiometricSession>(BiometricSession::class).openPayment(false)
        val intent = nextStarted()!!
        assertEquals(PaymentActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
    }

    /** The first activity started (draining the others) of type [type]. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        waitFor(message = type.simpleName) { intent = generateSequence { nextStarted() }.firstOrNull { it.component?.className == type.name }; intent != null }
        return intent!!
    }

    /**
     * Signed in as [email], the user scans the QR of a paid station's charger; its page opens with its services and hands
     * on to the payment at its summary, shown once it lists the station and the wallet's [balance].
     */
    private fun walletSummary(email: String, balance: String): PaymentActivity {
        signedInHome(email)
        while (nextStarted() != null) Unit
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanQrActivity::class.java).setup().get()
        idle()
        val analyzer = ImageAnalysis::class.java.getDeclaredField("analyzer").apply { isAccessible = true }
            .get(scan.permissionLauncher) as ImageAnalysis.Analyzer
        analyzer.analyze(frame("{\"ChargePointID\":\"EVSE001\",\"ConnectorID\":\"1\"}"))
        val station = Robolectric.buildActivity(StationActivity::class.java, started(StationActivity::class.java)).setup().get()
        waitFor(message = "station page") { texts(station).any { it.startsWith("Central Station Charging") } }
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, started(PaymentActivity::class.java)).setup().get()
        waitFor(message = "wallet summary") {
            screen(activity) is SummaryWalletFragment && shown(activity).let { "Central Station Charging" in it && "$balance THB" in it }
        }
        return activity
    }

    @Test
    fun aScannedChargerIsConfirmedOnTheWalletSummary() {
        val activity = walletSummary("somchai@example.com", "500.00")
        // the charger is named once, the connector by its own name
        val info = (screen(activity) as SummaryWalletFragment).getBinding().tvChargerShowInfo.text.toString()
        assertEquals(info, listOf("Charger", "A", "·", "DC", "·", "CCS2"), info.trim().split(Regex("\\s+")))
        (screen(activity) as SummaryWalletFragment).getBinding().btnCharge.performClick()
        waitFor(message = "charger flow") { activity.isFinishing }
        assertEquals("WAITING_TO_CHARGE", started(ChargerActivity::class.java).getStringExtra("chargerStatus"))
        val session: ReserveChargerResponse = runBlocking { GlobalContext.get().get<SessionApi>(SessionApi::class).getUserSession() }
        assertEquals("WAITING_TO_CHARGE", server.sessionStatus(session.sessionId!!))
    }

    @Test
    fun aWalletBelowTheMinimumIsToldWhyTheChargerIsNotReservedAndCanBeToppedUp() {
        val activity = walletSummary("new.user@example.com", "0.00")
        (screen(activity) as SummaryWalletFragment).getBinding().btnCharge.performClick()
        waitFor(message = "refusal shown") { ShadowToast.getTextOfLatestToast() == "Wallet needs at least 100.00 THB" }
        assertFalse(activity.isFinishing)
        val session: ReserveChargerResponse = runBlocking { GlobalContext.get().get<SessionApi>(SessionApi::class).getUserSession() }
        assertNull(session.sessionId)
        // the add-coin button opens the wallet to top up
        (screen(activity) as SummaryWalletFragment).getBinding().btnAddCoin.performClick()
        started(WalletActivity::class.java)
    }

    @Test
    fun thePaymentMethodsComeFromTheServerAndNextGoesToTheSummary() {
        val activity = payment()
        waitFor(message = "payment methods") { screen(activity) is PaymentMethodFragment && "PromptPay" in shown(activity) && "Wallet" in shown(activity) }
        (screen(activity) as PaymentMethodFragment).getBinding().actionView.performClick()
        waitFor(message = "summary") { screen(activity) is PaymentSummaryFragment }
    }

    @Test
    fun theQrOfAPendingPromptPayTransactionStaysUnpaidUntilTheBankPaysIt() {
        // a PromptPay top-up through the app's own data source keeps its transaction for the payment screens
        val activity = payment {
            runBlocking { GlobalContext.get().get<TopUpDataSource>(TopUpDataSource::class).invoke(100, "QR_LORVILIN") }
        }
        val transactionNo = server.pendingTopUp()!!
        waitFor(message = "payment methods") { "PromptPay" in shown(activity) }
        (screen(activity) as PaymentMethodFragment).getBinding().actionView.performClick()
        waitFor(message = "summary of the transaction") { screen(activity) is PaymentSummaryFragment && transactionNo in shown(activity).joinToString() }
        (screen(activity) as PaymentSummaryFragment).getBinding().layout.performClick()
        waitFor(message = "QR of the transaction") {
            (screen(activity) as? PaymentQrCodeFragment)?.getBinding()?.let { it.priceView.text == "Fare" && it.iconView.drawable is BitmapDrawable } == true
        }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertEquals("Payment", headerTitle(screen(activity).requireView()))

        assertTrue(server.payTopUp(transactionNo))
        (screen(activity) as PaymentQrCodeFragment).getBinding().connectorContainer.performClick()
        waitFor { screen(activity) is PaymentSummaryFragment }
        (screen(activity) as PaymentSummaryFragment).getBinding().layout.performClick()
        waitFor(message = "paid") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val paid = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(paid.toString(), paid.containsAll(listOf("Payment completed", "This payment has already been completed.")))
    }
}
