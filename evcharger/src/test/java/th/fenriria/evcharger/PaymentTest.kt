package th.fenriria.evcharger

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.payment.bank.BankPaymentActivity

/** J18 pay a reservation by Thai QR (and J26's "waiting for payment" state), J19 pay by card through 2C2P. */
class PaymentTest : EvTestBase() {

    @Test
    fun payReservationByThaiQr() {
        signIn()
        val book = openBooking("ST001")   // chargeable; "Thai QR" is the first channel
        assertEquals("Thai QR", book.findViewById<TextView>(R.id.booking_card_number).text.toString())
        pickFirstCharger(book)
        book.findViewById<Button>(R.id.btn_submit_reserve).performClick()
        val request = started(book)
        assertEquals(BankPaymentActivity::class.java.name, request.component!!.className)
        assertEquals("waiting", customerState().result!!.state)

        val bank = launch<BankPaymentActivity>(request).get()
        assertTrue(bank.findViewById<ImageView>(R.id.qr_image).drawable is BitmapDrawable)
        assertTrue(server.payQr(DEMO_EMAIL))   // the customer pays with a banking app
        idle(60_000)                           // the screen polls the state once a minute
        waitFor(message = "state polled") { customerState().result!!.state == "reserved" }
        idle(60_000)
        bank.findViewById<android.view.View>(R.id.back_button).performClick()
        assertEquals("reserved", shadowOf(bank).resultIntent.getParcelableExtra<ReservationStateResult>("requestbill")!!.state)

        shadowOf(book).receiveResult(request, shadowOf(bank).resultCode, shadowOf(bank).resultIntent)
        idle()
        assertTrue(book.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(book).resultCode)
    }

    @Test
    fun mapRestoresWaitingForPayment() {
        signIn()
        val book = openBooking("ST001")
        pickFirstCharger(book)
        book.findViewById<Button>(R.id.btn_submit_reserve).performClick()
        started(book)
        val map = openMap()
        waitFor(message = "payment sheet") { visible(map, R.id.onpay_layout) }
        assertEquals(customerState().result!!.data!!.paymenttransactionid,
            map.findViewById<TextView>(R.id.onpay_reference_value).text.toString())
    }
}
