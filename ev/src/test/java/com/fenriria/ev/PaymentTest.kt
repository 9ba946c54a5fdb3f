package com.fenriria.ev

import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import biometric.BiometricSession
import com.payment.presenter.PaymentActivity
import com.payment.presenter.detail.PaymentSummaryFragment
import com.payment.presenter.method.PaymentMethodFragment
import com.payment.presenter.qrcode.PaymentQrCodeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import walletdata.TopUpDataSource

/**
 * The payment flow the app opens before charging (BiometricSession.openPayment, as the station page does): job 21
 * (choose a payment method), 22 (the payment summary of the transaction) and 23 (its PromptPay QR, unpaid until the
 * bank pays it).
 */
class PaymentTest : EvAppTestBase() {
    private fun screen(activity: PaymentActivity): Fragment =
        (activity.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.fragments.last()

    private fun shown(activity: PaymentActivity): List<String> = screen(activity).view?.let { texts(it) } ?: emptyList()

    /** Opens the payment flow the way the app does, from the signed-in home shell. */
    private fun payment(isShowSummary: Boolean, before: () -> Unit = {}): PaymentActivity {
        signedInHome()
        before()
        GlobalContext.get().get<BiometricSession>(BiometricSession::class).openPayment(isShowSummary)
        val intent = nextStarted()!!
        assertEquals(PaymentActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePaymentMethodsComeFromTheServerAndNextGoesToTheSummary() {
        val activity = payment(isShowSummary = false)
        waitFor(message = "payment methods") { screen(activity) is PaymentMethodFragment && "PromptPay" in shown(activity) && "Wallet" in shown(activity) }
        (screen(activity) as PaymentMethodFragment).getBinding().actionView.performClick()
        waitFor(message = "summary") { screen(activity) is PaymentSummaryFragment }
    }

    @Test
    fun theQrOfAPendingPromptPayTransactionStaysUnpaidUntilTheBankPaysIt() {
        // a PromptPay top-up through the app's own data source keeps its transaction for the payment screens
        val activity = payment(isShowSummary = true) {
            runBlocking { GlobalContext.get().get<TopUpDataSource>(TopUpDataSource::class).invoke(100, "QR_LORVILIN") }
        }
        val transactionNo = server.pendingTopUp()!!
        waitFor(message = "summary of the transaction") { screen(activity) is PaymentSummaryFragment && transactionNo in shown(activity).joinToString() }
        (screen(activity) as PaymentSummaryFragment).getBinding().layout.performClick()
        waitFor(message = "QR of the transaction") {
            (screen(activity) as? PaymentQrCodeFragment)?.getBinding()?.let { it.priceView.text == "Fare" && it.iconView.drawable is BitmapDrawable } == true
        }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        assertTrue(server.payTopUp(transactionNo))
        (screen(activity) as PaymentQrCodeFragment).getBinding().connectorContainer.performClick()
        waitFor { screen(activity) is PaymentSummaryFragment }
        (screen(activity) as PaymentSummaryFragment).getBinding().layout.performClick()
        waitFor(message = "paid") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    }
}
