package th.fenriria.evcharger

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import th.fenriria.evcharger.booking.BookActivity
import th.fenriria.evcharger.booking.charger.StationBookActivity
import th.fenriria.evcharger.detail.StationDetailActivity
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.model.ReserveCharge
import th.fenriria.evcharger.model.StartChargeBody
import th.fenriria.evcharger.model.StopChargeBody
import th.fenriria.evcharger.model.remote.HistoryCharge
import th.fenriria.evcharger.model.remote.response.CustomerStateResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.BaseRetrofit

/** Helpers shared by the reservation, payment and charging tests. */
abstract class EvTestBase : AppTestBase() {

    /** Moves the server's clock to 12:00 in Bangkok, when every seeded station is open. Call before signIn(). */
    fun openHours() {
        val now = ZonedDateTime.now(ZoneId.of("Asia/Bangkok"))
        var noon = now.with(LocalTime.NOON)
        if (noon.isBefore(now)) noon = noon.plusDays(1)
        server.advance(Duration.between(now, noon))
    }

    /** The signed-in user's state as the server holds it. */
    fun customerState(): CustomerStateResponse = api().getCustomerState().execute().body()!!

    /** Setup: a free AC reservation at [stationId] held on the server; returns its id. */
    fun reserve(stationId: String = "ST002"): String =
        api().getReserveCharger(ReserveCharge(stationId, "ac", 1)).execute().body()!!.result.reserveid!!

    /** Setup: charging started on the server for [reserveId]; returns the transaction id. */
    fun startCharging(reserveId: String): String =
        api().getStartCharge(StartChargeBody(reserveId = reserveId)).execute().body()!!.result!!.transactionId!!

    /** Setup: walk-in charging on [chargePoint] connector 1 (no reservation); returns the transaction id. */
    fun walkInCharging(chargePoint: String = "ST002-AC1"): String =
        api().getStartCharge(StartChargeBody(chargepoint = chargePoint, connector = 1)).execute().body()!!.result!!.transactionId!!

    /** Setup: the charge stopped on the server (as at the charger); returns the summary it keeps. */
    fun stopCharging(transactionId: String): HistoryCharge =
        api().getStopCharge(StopChargeBody(transactionId)).execute().body()!!.result!!

    /** The app config the launch stores (reserve time-out, charge-info interval). */
    fun syncAppConfig() {
        val rx = BaseRetrofit(BaseOkHttpClient(token = "", lang = "en").okHttpClient).apply { setRx() }.getAPIService()
        prefs.saveAppConfig(rx.getAppConfigAsObservable().blockingFirst().result)
    }

    /** MapActivity as the launcher's chain opens it, with the location permission granted and GPS on. */
    fun openMap(located: Boolean = true): MapActivity {
        if (located) atLocation()
        return launch<MapActivity>().get()
    }

    /** The message and the positive button of a shown dialog (platform or AppCompat). */
    fun message(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
    fun positive(dialog: Dialog): Button = dialog.findViewById(android.R.id.button1)
    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Whether a shown dialog says [text]. */
    fun dialogShown(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && message(it) == text }

    /** Opens the map and waits until its bottom sheet shows [layout] and the map's start-up replies are in. */
    fun openMapShowing(layout: Int, what: String, located: Boolean = true): MapActivity {
        val map = openMap(located)
        waitFor(message = what) { visible(map, layout) }
        settle(500)
        return map
    }

    /** Lets background replies arrive for [ms] of real time, running the main looper meanwhile. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
    }

    fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id)?.visibility == View.VISIBLE

    /** The next activity [from] started for a result, launched (so its result can be sent back). */
    fun started(from: Activity): Intent {
        var intent: Intent? = null
        waitFor(message = "an activity start from ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivityForResult?.intent; intent != null
        }
        return intent!!
    }

    /** The intent [from] started for a result to open [screen] (other starts, e.g. system settings, are passed over). */
    fun started(from: Activity, screen: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitFor(message = "${screen.simpleName} started from ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivityForResult?.intent
            intent?.component?.className == screen.name
        }
        return intent!!
    }

    /** Station detail of [stationId] -> reserve -> the booking screen, started as StationDetail starts it. */
    fun openBooking(stationId: String): BookActivity {
        val detail = launch<StationDetailActivity>(
            Intent(context, StationDetailActivity::class.java).putExtra("station_detail", stationId).putExtra("BOTTOM_SHEET_STATE", "none")).get()
        val reserve = detail.findViewById<Button>(R.id.reserve_button)
        waitFor(message = "detail shown") { shadowOf(reserve).onClickListener != null && reserve.isEnabled }
        settle(300)   // the user reads the detail while its payment channels arrive
        detail.findViewById<Button>(R.id.reserve_button).performClick()
        val intent = started(detail)
        return launch<BookActivity>(intent).get()
    }

    /** Taps the charger-type button of the booking screen and picks the first type in the list. */
    fun pickFirstCharger(book: BookActivity) {
        book.findViewById<Button>(R.id.btn_type_cherge).performClick()
        val request = started(book)
        // Robolectric does not apply the manifest's screenOrientation, which the picker's divider reads.
        val controller = Robolectric.buildActivity(StationBookActivity::class.java, request)
        controller.get().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val picker = controller.setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv_station_reserve)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        shadowOf(book).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }
}
