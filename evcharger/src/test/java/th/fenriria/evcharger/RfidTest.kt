/*
 * Covers the RFID screens: RfidActivity lists the cards and opens RfidManageActivity for a result,
 * and the form saves through the API before the list reloads. Server state is read back with a
 * separate Rx Retrofit client built from the stored token, and blockingGet keeps those checks
 * synchronous. The failure tests first put the server into maintenance or seed a conflicting card,
 * then check that the app neither crashes nor replaces the existing data.
 */
package th.fenriria.evcharger

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import th.fenriria.evcharger.model.RfidBody
import th.fenriria.evcharger.rfid.RfidActivity
import th.fenriria.evcharger.rfid.RfidManageActivity
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

/** RFID cards, from RfidActivity (its drawer item stays hidden). */
class RfidTest : AppTestBase() {

    @Test
    fun addCardShowsItInTheListAndOnTheServer() {
        signIn()
        val cards = launch<RfidActivity>(RfidActivity.getIntent(context)).get()
        val list = cards.findViewById<RecyclerView>(R.id.recyclerViewRfid)
        // The adapter is set and the progress bar hidden only after the first load, so both
        // conditions are needed before the rows are counted.
        waitFor(message = "list loaded") { list.adapter != null && cards.findViewById<android.view.View>(R.id.progressBar).visibility != android.view.View.VISIBLE }
        // A newly signed-in user starts with no cards.
        assertEquals(0, list.adapter!!.itemCount)

        cards.findViewById<android.view.View>(R.id.buttonAddRfid).performClick()
        val request = shadowOf(cards).nextStartedActivityForResult.intent
        val form = launch<RfidManageActivity>(request).get()
        val operators = form.findViewById<AppCompatSpinner>(R.id.spinnerOperator)
        // Three operator entries once loaded, and the selection of row 1 below is stored as
        // operator OP1, as the final assertion checks.
        waitFor(message = "operators loaded") { operators.adapter.count == 3 }
        // The holder's name comes from the profile; the user enters the card number, expiry and operator.
        assertEquals("Somchai", form.findViewById<EditText>(R.id.editTextFirstName).text.toString())
        form.findViewById<EditText>(R.id.editTextNo).setText("04A1B2C3D4")
        form.findViewById<EditText>(R.id.editTextExpiredDate).setText("31/12/2099")
        operators.setSelection(1)
        // idle lets the spinner's selection callback run before the save button is checked.
        idle()
        val save = form.findViewById<Button>(R.id.buttonSave)
        assertTrue(save.isEnabled)
        save.performClick()
        waitFor(message = "form closed") { form.isFinishing }
        // The list is checked only after this result is delivered, and the wait below covers its
        // reload request.
        shadowOf(cards).receiveResult(request, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        waitFor(message = "list reloaded") { list.adapter!!.itemCount == 1 }
        assertTrue(texts(cards).contains("04A1B2C3D4"))

        // setRx is applied before getAPIService, for the Rx-returning calls used here.
        val held = BaseRetrofit(BaseOkHttpClient(token = prefs.userToken, lang = "en").okHttpClient).apply { setRx() }
            .getAPIService().getCustomerRFID(RfidBody(userId = server.userId(DEMO_EMAIL))).blockingGet().result!!
        assertEquals(listOf("04A1B2C3D4" to "OP1"), held.map { it.rfid to it.operatorId })
    }

    @Test
    fun formOpensWhileTheServiceIsDown() {
        signIn()
        server.setMaintenance(true)
        val crashes = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Errors thrown on this thread are collected instead of ending the test at once, so the
        // test can assert that none happened.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes.add(e) }   // on a device these end the app
        try {
            launch<RfidManageActivity>(RfidManageActivity.getIntent(context, false))
            val end = System.currentTimeMillis() + 1_000   // the operator list request fails meanwhile
            // Runs looper tasks for up to a second and stops early on the first collected error.
            while (crashes.isEmpty() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        } finally {
            // Restored in finally so that later tests get the original handler back.
            thread.uncaughtExceptionHandler = previous
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun editToATakenNumberKeepsTheOldCard() {
        signIn()
        val api = BaseRetrofit(BaseOkHttpClient(token = prefs.userToken, lang = "en").okHttpClient).apply { setRx() }.getAPIService()
        val userId = server.userId(DEMO_EMAIL)
        // Two cards are seeded through the API, so the second number is already taken when the
        // form edits the first.
        for (number in listOf("04A1B2C3D4", "04A1B2C3D5")) api.addCustomerRFID(RfidBody(userRfid = number, userId = userId,
            expiredDate = "2099-12-31T00:00:00Z", operatorId = "OP1", firstName = "Somchai", lastName = "Jaidee")).blockingGet()
        fun held() = api.getCustomerRFID(RfidBody(userId = userId)).blockingGet().result!!
        // The form opens in edit mode on the first card the server returns.
        val form = launch<RfidManageActivity>(RfidManageActivity.getIntent(context, true, held().first())).get()
        waitFor(message = "operators loaded") { form.findViewById<AppCompatSpinner>(R.id.spinnerOperator).adapter.count == 3 }
        form.findViewById<EditText>(R.id.editTextNo).setText("04A1B2C3D5")   // another card's number: the server refuses it
        // idle lets the form react to the text change before save is tapped.
        idle()
        form.findViewById<Button>(R.id.buttonSave).performClick()
        waitFor(message = "update refused") { ShadowToast.getTextOfLatestToast() == form.getString(R.string.rfid_update_fail) }
        // Both numbers are still held, so the refused update changed nothing.
        assertEquals(setOf("04A1B2C3D4", "04A1B2C3D5"), held().map { it.rfid }.toSet())
    }
}
