/*
 * Exercises reservations through BookActivity and the map's reservation sheet against the test
 * server. Each test calls openHours and signIn first, then checks outcomes on the server through
 * customerState, whose state moves between none, reserved and back. Time-dependent cases move two
 * clocks separately: server.advance shifts the server's time, and idle with a duration runs the
 * app's delayed main-looper tasks.
 */
package th.fenriria.evcharger

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.fenriria.evcharger.model.StationCharger

/** Reserve a charger (free; exclusive with passcode), cancel, reservation time-out, 401 during a reservation. */
class ReservationTest : EvTestBase() {


    @Test
    fun reserveFreeChargerFromStationDetail() {
        openHours()
        signIn()
        startApp()   // the launch stores the app config: the reservation time in seconds
        val book = openBooking("ST002")
        // The detail text is built from the stored config value, so startApp must run before
        // openBooking.
        assertEquals(book.getString(R.string.detail_charge, "15"), book.findViewById<TextView>(R.id.tv_reserve_detail).text.toString())
        pickFirstCharger(book)
        book.findViewById<Button>(R.id.btn_submit_reserve).performClick()
        waitFor(message = "booking closed") { book.isFinishing }
        // The booking hands back the reservation it made, and its id must match the one the server
        // holds.
        val info = shadowOf(book).resultIntent.getParcelableExtra<StationCharger>("reserveinfo")!!
        assertEquals(Activity.RESULT_OK, shadowOf(book).resultCode)
        assertEquals("reserved", customerState().result!!.state)
        assertEquals(info.reserveid, customerState().result!!.data!!.reserveId)
    }

    @Test
    fun exclusiveStationAsksPasscodeAndRejectsAWrongOne() {
        openHours()
        signIn()
        val book = openBooking("ST004")
        pickFirstCharger(book)
        val submit = book.findViewById<Button>(R.id.btn_submit_reserve)

        submit.performClick()
        var ask = latestDialog() as AlertDialog
        // The confirm button stays disabled until a passcode has been typed.
        assertFalse(positive(ask).isEnabled)
        (shadowOf(ask).view as EditText).setText("1111")
        positive(ask).performClick()
        // An identity check: the wait ends when a new dialog replaces the passcode prompt.
        waitFor(message = "passcode error") { latestDialog() !== ask }
        assertEquals(book.getString(R.string.reservation_alert_passcode_error), message(latestDialog()))
        // A wrong passcode leaves no reservation on the server.
        assertEquals("none", customerState().result!!.state)

        submit.performClick()
        // Each submit builds a new prompt, so the reference is taken again.
        ask = latestDialog() as AlertDialog
        (shadowOf(ask).view as EditText).setText("4321")
        positive(ask).performClick()
        waitFor(message = "booking closed") { book.isFinishing }
        assertEquals("reserved", customerState().result!!.state)
    }

    @Test
    fun cancelReservationFromTheMap() {
        openHours()
        signIn()
        reserve()
        val map = openMapShowing(R.id.reservation_layout, "reservation sheet")
        map.findViewById<View>(R.id.reservation_cancel_button).performClick()
        val confirm = latestDialog()
        assertEquals(map.getString(R.string.cancel_reservation_alert_message), message(confirm))
        positive(confirm).performClick()
        // The wait is on the server state first, and then idle lets the map handle the cancel
        // reply before the sheet is checked.
        waitFor(message = "cancelled on the server") { customerState().result!!.state == "none" }
        idle()
        assertFalse(visible(map, R.id.reservation_layout))
    }

    @Test
    fun reservationTimesOut() {
        openHours()
        signIn()
        // The time-out depends on the stored app config, so the config is synced before reserving.
        syncAppConfig()
        reserve()
        val map = openMapShowing(R.id.reservation_layout, "reservation sheet")
        // The server ages the hold by 16 minutes, and idle separately runs the app's timer tasks
        // that fall due within 901 seconds.
        server.advance(Duration.ofMinutes(16))
        idle(901_000)
        waitFor(message = "time-out notice") { dialogShown(map.getString(R.string.cancel_reservation_timeout_alert_message)) }
        settle()   // the app's own time-out cancel is answered: a success, so no "not complete" notice follows
        assertFalse(dialogShown(map.getString(R.string.incomplete)))
        assertFalse(visible(map, R.id.reservation_layout))
        assertEquals("none", customerState().result!!.state)
    }

    @Test
    fun expiredSessionWhileReservingSignsOut() {
        openHours()
        signIn()
        val book = openBooking("ST002")
        pickFirstCharger(book)
        // Only the server's clock moves, so the session failure surfaces on the submit request
        // below.
        server.advance(Duration.ofHours(5))   // the session lapses on the server
        book.findViewById<Button>(R.id.btn_submit_reserve).performClick()
        // Signing out leaves the token and the cached profile as empty strings.
        waitFor(message = "signed out") { prefs.userToken.isEmpty() }
        assertTrue(prefs.userProfile.isEmpty())
    }
}
