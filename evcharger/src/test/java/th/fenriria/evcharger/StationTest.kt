/*
 * Robolectric tests of the station screens against the test server. The search helper launches
 * SearchActivity, types a keyword and waits for results. The tests cover centring the map on a
 * picked result and favouriting from the result list and from StationDetailActivity, each
 * confirmed by reading the server's station detail. They also cover the fee list intent and its
 * rows, the failure dialog when the server is in maintenance, and a favourite tap that lands while
 * new results replace the list.
 */
package th.fenriria.evcharger

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import th.fenriria.evcharger.booking.pricepayment.PricePaymentActivity
import th.fenriria.evcharger.detail.StationDetailActivity
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.model.Fee
import th.fenriria.evcharger.search.SearchActivity

/** Keyword search, favourite a search result, station detail, favourite a station, fee list. */
class StationTest : AppTestBase() {

    /**
     * Setting the text is what starts the search. The wait requires the list to be both visible
     * and non-empty before callers read its rows.
     */
    private fun search(keyword: String): Pair<SearchActivity, RecyclerView> {
        val activity = launch<SearchActivity>().get()
        activity.findViewById<EditText>(R.id.edit_text_search).setText(keyword)
        val list = activity.findViewById<RecyclerView>(R.id.list_search_result)
        waitFor(message = "search results") { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
        return activity to list
    }

    @Test
    fun keywordSearchCentresTheMapOnThePick() {
        atLocation()
        // The map is launched with the intent that startApp() returns, and rows of nearby stations
        // must appear first.
        val map = launch<MapActivity>(startApp())
        val stations = map.get().findViewById<RecyclerView>(R.id.station_recycle)
        waitFor(message = "stations nearby") { rows(stations).isNotEmpty() }
        map.get().findViewById<View>(R.id.search_button).performClick()
        val request = shadowOf(map.get()).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, request.intent.component!!.className)
        val (activity, list) = search("Silom")
        // Exactly one row, compared by its first text only.
        assertEquals(listOf(listOf("Silom Charging Station")), rows(list).map { it.take(1) })
        rowAt(list, 0).performClick()
        // Tapping a result finishes the search with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        shadowOf(map.get()).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        // After the result, the search button shows the picked station's name, and the station
        // list is reloaded around it.
        assertEquals("Silom Charging Station", map.get().findViewById<Button>(R.id.search_button).text.toString())
        waitFor(message = "stations around Silom") { rows(stations).firstOrNull()?.firstOrNull() == "Silom Charging Station" }
    }

    @Test
    fun favouriteASearchResult() {
        signIn()
        val (_, list) = search("Ratchaprasong")
        val row = rowAt(list, 0)
        row.findViewById<View>(R.id.image_icon_favourite).performClick()
        // The favourite is checked on the server, by polling ST002's detail for isfavorite, rather
        // than on the icon.
        waitFor(message = "favourite on the server") { api().getStationDetail("ST002").execute().body()!!.result!!.isfavorite == true }
    }

    @Test
    fun stationDetailShowsTheStationAndKeepsItsFavourite() {
        signIn()
        // English is set so the texts below are the English names; RouteTest accepts either the
        // English or the Thai name.
        prefs.saveLanguage("en")
        val detail = launch<StationDetailActivity>(
            android.content.Intent(context, StationDetailActivity::class.java).putExtra("station_detail", "ST001")).get()
        waitFor(message = "detail shown") { detail.findViewById<View>(R.id.station_detail_scroll).visibility == View.VISIBLE }
        val shown = texts(detail)
        // Each text only has to appear somewhere among the detail's visible texts.
        for (text in listOf("Pathum Wan Charging Station", "Rama I Rd, Pathum Wan, Bangkok", "021000001", "BTS Siam")) {
            assertTrue("$text in $shown", text in shown)
        }
        detail.findViewById<View>(R.id.favorite_button).performClick()
        waitFor(message = "favourite on the server") { api().getStationDetail("ST001").execute().body()!!.result!!.isfavorite == true }
        // the fee text opens the station's fee list
        detail.findViewById<View>(R.id.fee_text).performClick()
        var fees: android.content.Intent? = null
        // The fee text starts PricePaymentActivity with "lookup" as its Activity extra and the
        // station's fees parcelled under "listpayment".
        waitFor(message = "fee list") { fees = nextStarted(); fees != null }
        assertEquals(PricePaymentActivity::class.java.name, fees!!.component!!.className)
        assertEquals("lookup", fees!!.getStringExtra("Activity"))
        assertEquals(listOf(60.0, 110.0), fees!!.getParcelableArrayListExtra<Fee>("listpayment")!!.map { it.price })
        val list = launch<PricePaymentActivity>(fees).get()
        // Prices show as Double text ("60.0"); the second column shows 30 and 60.
        assertEquals(listOf(listOf("60.0", "30"), listOf("110.0", "60")),
            rows(list.findViewById(R.id.rv_price_payment_reserve)).map { it.take(2) })
    }

    @Test
    fun reserveWhileTheServiceIsDownSaysSo() = tapWhileTheServiceIsDownShowsTheFailure(R.id.reserve_button)

    @Test
    fun feesWhileTheServiceIsDownSaySo() = tapWhileTheServiceIsDownShowsTheFailure(R.id.fee_text)

    /**
     * Shared by the two tests above: the detail is loaded and idled first, then maintenance is
     * switched on. Only the tapped action meets the failing server, and it must show
     * cancel_reservation_fail_alert_message in some dialog that is still showing.
     */
    private fun tapWhileTheServiceIsDownShowsTheFailure(button: Int) {
        signIn()
        val detail = launch<StationDetailActivity>(
            android.content.Intent(context, StationDetailActivity::class.java).putExtra("station_detail", "ST001")).get()
        waitFor(message = "detail shown") { detail.findViewById<View>(R.id.station_detail_scroll).visibility == View.VISIBLE }
        idle()
        server.setMaintenance(true)
        detail.findViewById<View>(button).performClick()
        val failure = detail.getString(R.string.cancel_reservation_fail_alert_message)
        waitFor(message = "failure shown") {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == failure }
        }
    }

    @Test
    fun shortKeywordSearches() {
        prefs.saveLanguage("en")
        // A two-letter keyword still returns results.
        val (_, list) = search("Si")
        assertTrue(rows(list).any { it.first() == "Silom Charging Station" })
    }

    @Test
    fun favouriteTapAsNewResultsArriveDoesNotCrash() {
        signIn()
        prefs.saveLanguage("en")
        val (activity, list) = search("Ratchaprasong")
        val favourite = rowAt(list, 0).findViewById<View>(R.id.image_icon_favourite)
        // The observer fires when the adapter reports a full data change. Posting at the front of
        // the main queue runs the tap on the old row's icon before the list is laid out again.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // the tap comes right after the new results are set, before the next frame lays the list out
            override fun onChanged() { Handler(Looper.getMainLooper()).postAtFrontOfQueue { favourite.performClick() } }
        })
        activity.findViewById<EditText>(R.id.edit_text_search).setText("Silom")
        // The test passes if the Silom results appear without an exception from that tap.
        waitFor(message = "new results") { rows(list).firstOrNull()?.firstOrNull() == "Silom Charging Station" }
    }
}
