/*
 * Covers the charging flow on the map and its side screens against the test server. It tests
 * restoring a reservation or a running charge when the map opens, starting a charge from a
 * reservation or a scanned QR code, live figures, stopping, the summary with its rating, the
 * history list and the drawer totals. Server state is set up through helpers that reserve, start
 * or stop charges directly. The server clock is moved with advance() so that each charge has a
 * known length. Where one screen starts another for a result, the test launches the started
 * activity by hand and passes its result back to the map with receiveResult.
 */
package th.fenriria.evcharger

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.fenriria.evcharger.charging.start.StartChargerActivity
import th.fenriria.evcharger.charging.stop.StopChargerActivity
import th.fenriria.evcharger.map.chargesummary.ChargeSummaryActivity
import th.fenriria.evcharger.map.historycharge.HistoryChargeActivity
import th.fenriria.evcharger.model.remote.HistoryCharge
import th.fenriria.evcharger.qrcode.QRCodeActivity
import th.fenriria.evcharger.qrcode.QRCodeFragment

/** Restore state, start charging a reservation, live charging, stop, summary and rating. */
class ChargingTest : EvTestBase() {

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The map opened after a reservation shows the reservation sheet with the station's name.
     * After charging starts on the server, opening the map again shows the charging sheet for the
     * same station.
     */
    @Test
    fun restoresReservedWaitingAndChargingStates() {
        openHours()
        signIn()
        val reserveId = reserve()
        var map = openMapShowing(R.id.reservation_layout, "reservation sheet")
        assertEquals("ศูนย์การค้า ราชประสงค์", text(map, R.id.reservation_station_name_value))

        startCharging(reserveId)
        map = openMapShowing(R.id.charging_layout, "charging sheet")
        assertEquals("ศูนย์การค้า ราชประสงค์", text(map, R.id.charging_station_name_value))
    }

    @Test
    fun startChargingReservedCharger() {
        openHours()
        signIn()
        syncAppConfig()
        reserve()
        val map = openMapShowing(R.id.reservation_layout, "reservation sheet")
        map.findViewById<View>(R.id.reservation_start_charge_button).performClick()
        // Robolectric does not run started activities or deliver their results, so the start
        // screen is launched from the recorded request, and its result code and intent are handed
        // to the map for that same request.
        val request = started(map)
        val start = launch<StartChargerActivity>(request).get()
        start.findViewById<Button>(R.id.start_charger_button).performClick()
        waitFor(message = "start screen closed") { start.isFinishing }
        shadowOf(map).receiveResult(request, shadowOf(start).resultCode, shadowOf(start).resultIntent)
        waitFor(message = "charging sheet") { visible(map, R.id.charging_layout) }
        // The stop control is disabled right after the start; stopChargingOpensSummary shows it
        // unlocking after 120 s.
        assertFalse(map.findViewById<View>(R.id.stop_charger_layout).isEnabled)
        // The server's customer state confirms that the charge actually began.
        assertEquals("charging", customerState().result!!.state)
    }

    @Test
    fun liveChargingValuesThenCompletionOpensSummary() {
        signIn()
        syncAppConfig()
        val transaction = walkInCharging()
        // location allowed but GPS off: the completion hides the sheet and at once shows it for the empty nearby list
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val map = openMapShowing(R.id.charging_layout, "charging sheet", located = false)
        // Moves the server clock by half an hour. idle(10_000) then runs 10 s of the main looper's
        // clock so that delayed work posted by the map can run and pick up the new figures.
        server.advance(Duration.ofMinutes(30))
        idle(10_000)
        // After 30 minutes the energy reads about 3.6 kWh. startsWith avoids depending on further
        // decimals, while the current is compared exactly as 32.000.
        waitFor(message = "live kWh") { text(map, R.id.charging_cumulative_text_value).startsWith("3.6") }
        assertEquals("32.000", text(map, R.id.charging_amp_text_value))

        stopCharging(transaction)   // ended at the charger
        idle(10_000)
        val summary = started(map, ChargeSummaryActivity::class.java)
        // The summary gets the finished charge as a HistoryCharge in the STOP extra, and its kWh
        // must equal 3.67 within 0.01.
        assertEquals(3.67, summary.getParcelableExtra<HistoryCharge>("STOP")!!.kwh!!, 0.01)
    }

    @Test
    fun stopChargingOpensSummary() {
        signIn()
        walkInCharging()
        server.advance(Duration.ofMinutes(30))
        val map = openMapShowing(R.id.charging_layout, "charging sheet")
        idle(121_000)   // the stop button unlocks 120 s after the start
        assertTrue(map.findViewById<View>(R.id.stop_charger_layout).isEnabled)
        map.findViewById<View>(R.id.stop_charger_layout).performClick()
        val request = started(map)
        val stop = launch<StopChargerActivity>(request).get()
        stop.findViewById<Button>(R.id.stop_charger_button).performClick()
        waitFor(message = "stop screen closed") { stop.isFinishing }
        shadowOf(map).receiveResult(request, shadowOf(stop).resultCode, shadowOf(stop).resultIntent)
        idle()
        // After the stop result reaches the map, the map starts the summary and the server reports
        // no active state.
        assertEquals(ChargeSummaryActivity::class.java.name, started(map).component!!.className)
        assertEquals("none", customerState().result!!.state)
    }

    @Test
    fun summaryShowsFiguresAndSavesRating() {
        signIn()
        val transaction = walkInCharging()
        server.advance(Duration.ofMinutes(30))
        val history = stopCharging(transaction)
        val summary = launch<ChargeSummaryActivity>(Intent(context, ChargeSummaryActivity::class.java).putExtra("STOP", history)).get()
        // The summary shows its figures with two decimals: 3.67 kWh for the half-hour charge and
        // the two values derived beside it.
        assertEquals("3.67", text(summary, R.id.kwh_history_charge))
        assertEquals("1.84", text(summary, R.id.decrease_history_charge))
        assertEquals("0.20", text(summary, R.id.substitude_history_charge))
        summary.findViewById<RatingBar>(R.id.rating_charge).rating = 4f
        summary.findViewById<View>(R.id.submit_button).performClick()
        waitFor(message = "summary closed") { summary.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(summary).resultCode)
        // The rating of 4 submitted on the summary becomes the stored rating of station ST002, the
        // station whose rating is checked here.
        assertEquals(4.0, api().getStationDetail("ST002").execute().body()!!.result!!.rating!!, 0.0)
    }

    @Test
    fun summaryRatesAfterTurningTheScreen() {
        signIn()
        val history = chargeHalfAnHour("ST002-AC1")
        // recreate() rebuilds the summary as a rotation does. The STOP extra must carry over so
        // that rating and submitting still close the screen.
        val summary = launch<ChargeSummaryActivity>(Intent(context, ChargeSummaryActivity::class.java).putExtra("STOP", history))
            .recreate().get()
        summary.findViewById<RatingBar>(R.id.rating_charge).rating = 4f
        summary.findViewById<View>(R.id.submit_button).performClick()
        waitFor(message = "summary closed") { summary.isFinishing }
    }

    /** Setup: one finished walk-in charge of 30 minutes on [chargePoint]. */
    private fun chargeHalfAnHour(chargePoint: String): HistoryCharge {
        val transaction = walkInCharging(chargePoint)
        server.advance(Duration.ofMinutes(30))
        return stopCharging(transaction)
    }

    @Test
    fun historyListsFinishedCharges() {
        signIn()
        val first = chargeHalfAnHour("ST002-AC1")
        val second = chargeHalfAnHour("ST001-AC1")
        val map = openMap()
        map.findViewById<View>(R.id.tv_history_charge).performClick()
        val history = launch<HistoryChargeActivity>(waitForStarted()).get()
        waitFor(message = "history rows") { texts(history).contains(first.name) }
        val shown = texts(history)
        // texts keeps view order, so a lower index means shown higher: the second charge comes
        // first.
        assertTrue(shown.indexOf(second.name) < shown.indexOf(first.name))   // newest first
        assertTrue(shown.containsAll(listOf(second.time, "27.52", "free")))
    }

    @Test
    fun drawerShowsCumulativeCo2AndTrees() {
        signIn()
        chargeHalfAnHour("ST002-AC1")
        chargeHalfAnHour("ST001-AC1")
        val map = openMap()
        // After two half-hour charges the drawer totals read 3.67 and 0.41. The wait covers their
        // asynchronous load after the map opens.
        waitFor(message = "cumulative figures") { text(map, R.id.co_menu_new) == "3.67" }
        assertEquals("0.41", text(map, R.id.tree_menu_new))
    }

    @Test
    fun startChargingByScanningChargerQr() {
        signIn()
        syncAppConfig()
        val map = openMap()
        map.findViewById<View>(R.id.qr_code_button).performClick()
        val request = started(map)
        // Camera permission is granted before the scanner launches, so its fragment is in place
        // under the tag QRCODE.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        val qr = launch<QRCodeActivity>(request).get()
        val scanner = qr.supportFragmentManager.findFragmentByTag("QRCODE") as QRCodeFragment

        // handleResult is called directly with a decoded result, which bypasses the camera. Text
        // that is not a charger code shows the find-charge notice, which is asserted without
        // waiting.
        scanner.handleResult(Result("not a charger code", null, null, BarcodeFormat.QR_CODE))
        assertTrue(dialogShown(qr.getString(R.string.find_charge)))
        // ST001-AC1 is a paid charger, so the scan gets the not-free notice instead of starting a
        // charge.
        scanner.handleResult(Result(code("ST001-AC1"), null, null, BarcodeFormat.QR_CODE))   // a paid charger
        waitFor(message = "not-free notice") { dialogShown(qr.getString(R.string.qr_code_not_free_charger)) }

        // A free charger's code closes the scanner with a result, and once the map receives it a
        // charge starts on the server.
        scanner.handleResult(Result(code("ST002-AC1"), null, null, BarcodeFormat.QR_CODE))
        waitFor(message = "scanner closed") { qr.isFinishing }
        shadowOf(map).receiveResult(request, shadowOf(qr).resultCode, shadowOf(qr).resultIntent)
        waitFor(message = "charging sheet") { visible(map, R.id.charging_layout) }
        assertEquals("charging", customerState().result!!.state)
    }

    /**
     * Builds the JSON that a charger QR code carries. Only the charge point id varies between
     * scans.
     */
    private fun code(chargePoint: String) =
        """{"ChargePointID":"$chargePoint","VenderName":"EVC","MeterStart":0,"UUID":"u-1","ConnectorID":1}"""

    @Test
    fun blankQrCodeSaysNoCharger() {
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        val qr = launch<QRCodeActivity>().get()
        val scanner = qr.supportFragmentManager.findFragmentByTag("QRCODE") as QRCodeFragment
        // A code of a single space also gets the find-charge notice, and no sign-in is needed for
        // that.
        scanner.handleResult(Result(" ", null, null, BarcodeFormat.QR_CODE))
        assertTrue(dialogShown(qr.getString(R.string.find_charge)))
    }
}
