package th.fenriria.evcharger

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ccpp.pgw.sdk.android.core.PGWSDK
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import th.fenriria.evcharger.booking.BookActivity
import th.fenriria.evcharger.booking.typepayment.TypePaymentActivity
import th.fenriria.evcharger.model.CreditCard
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.payment.add.AddCreditCardActivity
import th.fenriria.evcharger.payment.bank.BankPaymentActivity
import th.fenriria.evcharger.payment.confirm.ConfirmCreditCardActivity
import th.fenriria.evcharger.payment.select.SelectionCreditActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

/** Pay a reservation by Thai QR (and the restored "waiting for payment" state), pay by card through 2C2P. */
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
        settle()                               // the screen's first state check comes back
        assertTrue(server.payQr(DEMO_EMAIL))   // the customer pays with a banking app
        idle(60_000)                           // the screen polls the state once a minute
        settle()                               // and its reply arrives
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
        bookFirstCharger()
        val map = openMapShowing(R.id.onpay_layout, "payment sheet")
        assertEquals(customerState().result!!.data!!.paymenttransactionid,
            map.findViewById<TextView>(R.id.onpay_reference_value).text.toString())
    }

    @Test
    fun channelListReopensOnThePickedChannel() {
        signIn()
        val book = openBooking("ST001")
        pickCardChannel(book)
        book.findViewById<View>(R.id.btn_booking_payment_type).performClick()
        assertEquals(1, started(book).getIntExtra("default_position", -1))
    }

    /** Opens the channel list from the booking and picks its second row (the card). */
    /** Books ST001's first charger with the default channel (Thai QR): the booking screen and the payment screen it starts. */
    private fun bookFirstCharger(): Pair<BookActivity, Intent> {
        val book = openBooking("ST001")
        pickFirstCharger(book)
        book.findViewById<Button>(R.id.btn_submit_reserve).performClick()
        return book to started(book)
    }

    private fun pickCardChannel(book: BookActivity) {
        book.findViewById<View>(R.id.btn_booking_payment_type).performClick()
        val typeRequest = started(book)
        val types = launch<TypePaymentActivity>(typeRequest).get()
        val rows = types.findViewById<RecyclerView>(R.id.rv_type_payment_reserve)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.getChildAt(1).performClick()
        shadowOf(book).receiveResult(typeRequest, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        idle()
    }

    /** Booking at ST001 with the card channel chosen, submitted: the card-entry screen the user reaches. */
    private fun cardEntry(): Triple<BookActivity, Intent, AddCreditCardActivity> {
        val book = openBooking("ST001")
        pickFirstCharger(book)
        pickCardChannel(book)
        assertEquals("Credit / Debit card", book.findViewById<TextView>(R.id.booking_card_number).text.toString())

        book.findViewById<Button>(R.id.btn_submit_reserve).performClick()
        val selectRequest = started(book)
        val select = launch<SelectionCreditActivity>(selectRequest).get()
        select.findViewById<Button>(R.id.add_credit_card_button).performClick()
        val add = launch<AddCreditCardActivity>(started(select)).get()
        add.findViewById<EditText>(R.id.card_number_edit_text).setText("4111111111111111")
        add.findViewById<EditText>(R.id.card_name_edit_text).setText("SOMCHAI JAIDEE")
        add.findViewById<EditText>(R.id.cvv_edit_text).setText("123")
        add.findViewById<EditText>(R.id.card_expire_edit_text).performClick()
        positive(latestDialog()).performClick()   // the month picker's current month and year
        idle()
        return Triple(book, selectRequest, add)
    }

    @Test
    fun cardPaymentIsUnpaidByDefault() {
        signIn()
        val (_, _, add) = cardEntry()
        add.findViewById<Button>(R.id.confirm_button).performClick()
        waitFor(message = "card refused") { dialogShown("your card is invalid") }
        assertFalse(add.isFinishing)
        assertNotEquals("reserved", customerState().result!!.state)   // an unpaid card reserves nothing
    }

    @Test
    fun paidCardReservesTheCharger() {
        signIn()
        val (book, selectRequest, add) = cardEntry()
        PGWSDK.answerPaid()
        try {
            add.findViewById<Button>(R.id.confirm_button).performClick()
            // the gateway settles the payment with the service once the reservation waits for it; the main looper stays
            // paused meanwhile, so the app's inquiry (sent from the token's reply) cannot overtake the settling
            awaitPaymentToken()
            assertTrue(server.payQr(DEMO_EMAIL))
            waitFor(message = "card screen closed") { add.isFinishing }
        } finally {
            PGWSDK.answerUnpaid()
        }
        val select = Robolectric.buildActivity(SelectionCreditActivity::class.java, selectRequest).setup().get()
        val addRequest = shadowOf(select).also { select.findViewById<Button>(R.id.add_credit_card_button).performClick() }
            .nextStartedActivityForResult.intent
        shadowOf(select).receiveResult(addRequest, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        assertTrue(select.isFinishing)
        shadowOf(book).receiveResult(selectRequest, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        assertEquals("reserved", customerState().result!!.state)
        assertEquals(customerState().result!!.data!!.reserveId,
            MeaPreferenceManager.newInstance(context).stationCharger.reserveid)
    }

    @Test
    fun qrScreenReportsAServerError() {
        signIn()
        val (_, request) = bookFirstCharger()
        server.setMaintenance(true)   // the state check is answered 503
        val bank = launch<BankPaymentActivity>(request).get()
        waitFor(message = "error notice") { dialogShown(bank.getString(R.string.mistake)) }
    }

    @Test
    fun rejectedCardPaymentClosesTheProgress() {
        signIn()
        val book = openBooking("ST001")
        pickFirstCharger(book)
        pickCardChannel(book)
        book.findViewById<Button>(R.id.btn_submit_reserve).performClick()
        val select = launch<SelectionCreditActivity>(started(book).putParcelableArrayListExtra("select_credit_card",   // a saved card
            arrayListOf(CreditCard(cardtoken = "CT1", cardid = "C1", cardnumber = "4111111111111111", cardholder = "SOMCHAI JAIDEE")))).get()
        val cards = select.findViewById<RecyclerView>(R.id.credit_card_recycler)
        cards.measure(0, 0); cards.layout(0, 0, 1000, 2000)
        cards.getChildAt(0).performClick()
        val confirm = launch<ConfirmCreditCardActivity>(started(select)).get()
        PGWSDK.answerPaid()
        try {
            confirm.findViewById<Button>(R.id.submit_confirm_payment).performClick()
            // the main looper stays paused until the payment token is issued, so the app's inquiry comes after the lapse
            awaitPaymentToken()
            server.advance(Duration.ofMinutes(16))   // the reservation's hold lapses meanwhile: the inquiry answers "reject"
            waitFor(message = "rejection notice") { dialogShown(confirm.getString(R.string.payment_inquiry_reject)) }
        } finally {
            PGWSDK.answerUnpaid()
        }
        assertTrue(ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing })
    }

    /** Waits, with the main looper paused, until the gateway has issued the payment token and the reservation waits for it. */
    private fun awaitPaymentToken() {
        val end = System.currentTimeMillis() + 10_000
        while (customerState().result!!.state != "waiting") {
            assertTrue("payment token issued", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
