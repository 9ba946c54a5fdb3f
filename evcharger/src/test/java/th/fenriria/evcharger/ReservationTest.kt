package th.fenriria.evcharger

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.fenriria.evcharger.booking.BookActivity
import th.fenriria.evcharger.booking.charger.StationBookActivity
import th.fenriria.evcharger.detail.StationDetailActivity
import th.fenriria.evcharger.model.StationCharger

/** J17 reserve a charger (free; exclusive with passcode), J27 cancel, and the rules they rest on. */
class ReservationTest : EvTestBase() {

    @Test
    fun reserveFreeChargerFromStationDetail() {
        openHours()
        signIn()
        val book = openBooking("ST002")
        pickFirstCharger(book)
        book.findViewById<Button>(R.id.btn_submit_reserve).performClick()
        waitFor(message = "booking closed") { book.isFinishing }
        val info = shadowOf(book).resultIntent.getParcelableExtra<StationCharger>("reserveinfo")!!
        assertEquals(Activity.RESULT_OK, shadowOf(book).resultCode)
        assertEquals("reserved", customerState().result!!.state)
        assertEquals(info.reserveid, customerState().result!!.data!!.reserveId)
    }
}
