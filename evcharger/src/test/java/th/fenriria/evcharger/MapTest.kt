/*
 * Drives MapActivity from a real launch and checks what the ArcGIS map view and the nearby-station
 * list show, including tapping stations, filtering, paging and reloads. openMap sets the device
 * location, launches the app and waits until both the list and the map's operational layers exist.
 * The map, mapView and stationList getters read from the controller it stores, so a test must run
 * it, or set map, first. Filter changes go through FilterActivity, and its result is handed back
 * to the map by hand. The web getter and quiet() read the mock server's request count to wait
 * until the app stops asking.
 */
package th.fenriria.evcharger

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.internal.Http
import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.view.MapView
import javax.net.ssl.SSLHandshakeException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import th.fenriria.evcharger.booking.BookActivity
import th.fenriria.evcharger.detail.StationDetailActivity
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.map.direction.RoutePlanningActivity
import th.fenriria.evcharger.map.filter.FilterActivity
import th.fenriria.evcharger.server.EvChargerServer
import th.fenriria.evcharger.util.MapQueryCriteria

/** Stations on the map, identify by tapping, my location, nearby list, filter, directions chooser. */
class MapTest : AppTestBase() {

    /**
     * Set by openMap or directly by a test before any getter below is used; reading it earlier
     * throws.
     */
    private lateinit var map: ActivityController<MapActivity>
    /**
     * These getters look the views up again on each read, so they always see the current
     * activity's views.
     */
    private val mapView get() = map.get().findViewById<MapView>(R.id.map_view)
    private val stationList get() = map.get().findViewById<RecyclerView>(R.id.station_recycle)
    /**
     * The station name is the first text of each row.
     */
    private fun stationNames() = rows(stationList).map { it.first() }

    /** Launches the app at [lat]/[lon] and opens the map it leads to, with the nearby list loaded. */
    private fun openMap(lat: Double = SIAM_LAT, lon: Double = SIAM_LON) {
        atLocation(lat, lon)
        // startApp returns the intent the launch ends in, and that intent is launched as the map.
        map = launch(startApp())
        waitFor(message = "nearby list") { (stationList.adapter?.itemCount ?: 0) > 0 }
        // The station layers are added after the list loads, so both must be waited for before
        // tapping or reading expressions.
        waitFor(message = "station layers") { mapView.map.operationalLayers.isNotEmpty() }
    }

    @Test
    fun stationLayersAreOnTheMap() {
        openMap()
        // The basemap has exactly one layer, and it must be tiled and fully loaded.
        val basemap = mapView.map.basemap.baseLayers.single() as ArcGISTiledLayer
        assertEquals(LoadStatus.LOADED, basemap.loadStatus)
        val stations = mapView.map.operationalLayers.map { it as FeatureLayer }
        assertEquals(listOf("0"), stations.map { it.name })
        assertTrue(stations.single().isVisible)
        // With the default filter the single station layer already limits mode to DC stations.
        assertTrue(stations.single().definitionExpression.contains("mode like '%dc%'"))
    }

    @Test
    fun tappingAStationShowsItsCalloutAndDetail() {
        openMap()
        // Points take longitude first, then latitude, in WGS84; locationToScreen turns that
        // station's place into pixels to tap.
        val at = mapView.locationToScreen(Point(100.5403, 13.7467, SpatialReferences.getWgs84()))
        tap(mapView, at.x.toFloat(), at.y.toFloat())
        waitFor(message = "callout") { mapView.callout.isShowing }
        assertEquals(listOf("Ratchaprasong Mall", "Ratchadamri Rd, Pathum Wan, Bangkok"), texts(mapView.callout.content))
        // The callout holds a single image, and clicking it opens the station detail for a result.
        findAll(mapView.callout.content, ImageView::class.java).single().performClick()
        val detail = shadowOf(map.get()).nextStartedActivityForResult
        assertEquals(StationDetailActivity::class.java.name, detail.intent.component!!.className)
        assertEquals("ST002", detail.intent.getStringExtra("station_detail"))
    }

    @Test
    fun myLocationButtonRecentresTheMap() {
        openMap()
        // Moves the viewpoint away from the device so the button has something to undo.
        mapView.setViewpointCenterAsync(Point(100.6, 13.9, SpatialReferences.getWgs84()), 72223.819286)
        map.get().findViewById<View>(R.id.current_location_button).performClick()
        idle(100)
        val here = mapView.locationToScreen(Point(SIAM_LON, SIAM_LAT, SpatialReferences.getWgs84()))
        // After recentring, the device's location lands on the view's centre pixel.
        assertEquals(mapView.width / 2, here.x)
        assertEquals(mapView.height / 2, here.y)
    }

    @Test
    fun myLocationButtonAsksForThePermission() {
        // No atLocation here, so the permission is not granted and the button asks for it instead
        // of recentring.
        map = launch(startApp())
        map.get().findViewById<View>(R.id.current_location_button).performClick()
        val ask = nextStarted()!!
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.action)
    }

    @Test
    fun nearbyListByDistanceRefreshesWherever() {
        // Stores a distance setting of 5 before launch so the nearby list uses it.
        prefs.saveSettingDistance(5)
        openMap()
        assertEquals(listOf("Pathum Wan Charging Station", "Ratchaprasong Mall", "Silom Charging Station", "Sukhumvit Office Tower"),
            stationNames())
        // A row reads: name, status, distance, then each power type with its free/total count,
        // then the action button text.
        assertEquals(listOf("Pathum Wan Charging Station", "Available", "134.5 m", "AC", "2/2", "DC", "2/2", "Reserve"), rows(stationList)[0])
        // the start's loads near Siam are all answered and shown first (a late answer would replace a newer list)
        quiet()
        // the user moves to Bang Na and pulls the list down
        val lm = context.getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
        // Moves the simulated GPS fix to Bang Na; the fresh time keeps it from counting as stale.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 13.6680; longitude = 100.6045; time = System.currentTimeMillis() })
        idle(100)
        pullDown()
        // The reload must use the new location, so the nearest station now comes first.
        waitFor(message = "list near Bang Na") { stationNames().firstOrNull() == "Bang Na Charging Station" }
    }

    @Test
    fun reserveFromTheListBooksTheTappedStationThoughTheListReloads() {
        signIn()
        openMap()
        quiet()
        // Opening the sheet from its summary row makes the list rows reachable for the tap below.
        map.get().findViewById<View>(R.id.collapse_content_detail_layout).performClick()
        idle(500)
        // the list reloads (pulled down); its answer waits on the paused main looper, so it is shown after the user's
        // Reserve tap on the second row and before that tap's two answers (station info, payment channels)
        val asked = web.requestCount
        pullDown()
        // Polls up to 500 times, 20 ms apart (about ten seconds), until a new request shows up.
        repeat(500) { if (web.requestCount == asked) Thread.sleep(20) }
        // Gives the reload's reply time to arrive while the main looper stays paused, so it is
        // queued but not yet shown.
        Thread.sleep(300)
        // The list on screen is still the old one; the tap below must book this row's station.
        assertEquals("Ratchaprasong Mall", stationNames()[1])
        rowAt(stationList, 1).findViewById<Button>(R.id.reservation_button).performClick()
        var booking: Intent? = null
        waitFor(message = "booking") { booking = shadowOf(map.get()).nextStartedActivityForResult?.intent; booking != null }
        val book = launch<BookActivity>(booking).get()
        // The booking screen names the tapped station, not whatever the reload later put in that
        // row.
        assertEquals("Ratchaprasong Mall", book.findViewById<TextView>(R.id.tv_reserve_station_name).text.toString())
    }

    @Test
    fun noStationMatchingTheFilterSaysSo() {
        openMap()
        chooseInFilter("Utility station", "Shopping mall", "Normal charge (AC)")   // office buildings with DC: none
        // An empty result shows the not-found text instead of an empty list.
        waitFor(message = "\"No results found.\" on screen") { map.get().getString(R.string.search_not_found) in texts(map.get()) }
    }

    /** The user pulls the nearby list down to reload it. */
    private fun pullDown() {
        val refresh = map.get().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by)
        // SwipeRefreshLayout keeps its listener in a private field; calling onRefresh on it is
        // what a completed pull-to-refresh gesture does.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Reads the server's private MockWebServer through reflection each time, so requestCount is
     * always current.
     */
    private val web get() = EvChargerServer::class.java.getDeclaredField("web").apply { isAccessible = true }.get(server) as MockWebServer

    /** Waits until the app has sent the server no request for half a second. */
    private fun quiet() {
        // Starting at -1 makes the first check record the count and start the clock.
        var count = -1
        var since = 0L
        waitFor(message = "requests over") {
            // Any new request resets the clock: with counts 4, 4, 5 at 0, 300 and 400 ms, the wait
            // lasts until after 900 ms.
            if (web.requestCount != count) {
                count = web.requestCount
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since > 500
        }
    }

    @Test
    fun scrollingToTheListsEndLoadsTheNextPage() {
        openMap()
        val firstPage = stationNames()
        // The first page holds ten stations.
        assertEquals(10, firstPage.size)
        // the user opens the sheet from its summary row and drags the list up until it stops; rows 11 to 20 (by distance)
        // are asked for and appended
        map.get().findViewById<View>(R.id.collapse_content_detail_layout).performClick()
        idle(500)
        // At most 30 upward drags of half the list's height, stopping once the list can no longer
        // scroll down.
        repeat(30) { if (stationList.canScrollVertically(1)) drag(stationList, -stationList.height / 2f) }
        waitFor(message = "second page") { stationList.adapter!!.itemCount > 10 }
        // The second page is appended after the first, not swapped in, and here adds two stations.
        assertEquals(firstPage + listOf("Bang Khen Charging Station", "Prawet Charging Station"), stationNames())
    }

    @Test
    fun filterNarrowsTheMapAndTheList() {
        openMap()
        assertTrue("Bang Na Charging Station" in stationNames())
        map.get().findViewById<View>(R.id.filter_menu_button).performClick()
        val request = shadowOf(map.get()).nextStartedActivityForResult
        assertEquals(FilterActivity::class.java.name, request.intent.component!!.className)
        val filter = launch<FilterActivity>(request.intent)
        val list = filter.get().findViewById<RecyclerView>(R.id.recycle_station_layout)
        // Turning the AC switch off leaves DC as the only power type.
        switchOf(list, "Normal charge (AC)").performClick()
        filter.get().onBackPressed()
        // Going back from the filter is what sets RESULT_OK with the chosen options.
        assertEquals(Activity.RESULT_OK, shadowOf(filter.get()).resultCode)
        // The result is handed to the map by hand so its result handler runs in this test.
        shadowOf(map.get()).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter.get()).resultIntent)
        val layer = mapView.map.operationalLayers.single() as FeatureLayer
        assertFalse(layer.definitionExpression.contains("'%ac%'"))
        assertTrue(layer.definitionExpression.contains("'%dc%'"))
        // The list reloads in the background, so it is polled until the AC-only station is gone.
        waitFor(message = "list of DC stations") { "Ratchaprasong Mall" !in stationNames() }
        assertEquals(listOf("Pathum Wan Charging Station", "Chatuchak Charging Station", "Lat Phrao Mall", "Bang Na Charging Station"),
            stationNames())
    }

    @Test
    fun severalOtherOptionsGiveOneGroupAndTheMapFollows() {
        openMap()
        // "Free of charge" on beside "Members' stations" (on by default), AC charging off
        val expression = chooseInFilter("Free of charge", "Normal charge (AC)")
        // Both options are ORed inside one group; the expected text keeps the expression's exact
        // spacing.
        assertTrue(expression, expression.contains("(addition like '%free%' or  addition like '%exclusive%' )"))
        // Equal counts of opening and closing parentheses show the groups stay balanced.
        assertEquals(expression, expression.count { it == '(' }, expression.count { it == ')' })
        // Ratchaprasong Mall (AC only) is off the map; Pathum Wan (AC and DC) stays on it
        val ratchaprasong = Point(100.5393, 13.7469, SpatialReferences.getWgs84())
        tap(mapView, mapView.locationToScreen(ratchaprasong))
        // Tapping a station the expression excludes shows no callout.
        assertFalse(mapView.callout.isShowing)
        tap(mapView, mapView.locationToScreen(Point(100.5347, 13.7466, SpatialReferences.getWgs84())))
        waitFor(message = "callout") { mapView.callout.isShowing }
        assertEquals("Pathum Wan Charging Station", texts(mapView.callout.content).first())
        // the list ORs the options as the map does: paid Lat Phrao Mall, a members' station, is in both
        waitFor(message = "list of DC stations") { "Ratchaprasong Mall" !in stationNames() }
        assertEquals(listOf("Pathum Wan Charging Station", "Chatuchak Charging Station", "Lat Phrao Mall", "Bang Na Charging Station"),
            stationNames())

        // DC off too: no power type restricts the map, and its clause stays balanced
        val none = chooseInFilter("Quick charge (DC)")
        // With no power type chosen, the expression still has balanced parentheses.
        assertEquals(none, none.count { it == '(' }, none.count { it == ')' })
        tap(mapView, mapView.locationToScreen(ratchaprasong))
        // With no power type restriction, the AC-only station is back on the map and its callout
        // opens.
        waitFor(message = "Ratchaprasong Mall's callout") { mapView.callout.isShowing && texts(mapView.callout.content).first() == "Ratchaprasong Mall" }
    }

    /** Opens the map's filter, flips the switches named [names], goes back; returns the layer's expression. */
    private fun chooseInFilter(vararg names: String): String {
        map.get().findViewById<View>(R.id.filter_menu_button).performClick()
        val request = shadowOf(map.get()).nextStartedActivityForResult
        // A fresh FilterActivity opens each call, so the switches start from the saved choices.
        val filter = launch<FilterActivity>(request.intent)
        val list = filter.get().findViewById<RecyclerView>(R.id.recycle_station_layout)
        names.forEach { switchOf(list, it).performClick() }
        filter.get().onBackPressed()
        shadowOf(map.get()).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter.get()).resultIntent)
        // Read after the result is received, so the expression is the one the map now uses.
        return (mapView.map.operationalLayers.single() as FeatureLayer).definitionExpression
    }

    @Test
    fun directionsChooserOpensRoutePlanning() {
        openMap()
        map.get().findViewById<Button>(R.id.direction_button).performClick()
        // The chooser offers three ways to get directions, the app's own route planning first.
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        val items = chooser.listView.adapter
        assertEquals(3, items.count)
        assertEquals(map.get().getString(R.string.detail_alert_list_mea_ev), items.getItem(0))
        // Picking the first item opens route planning.
        chooser.listView.performItemClick(chooser.listView, 0, 0)
        val route = nextStarted()!!
        assertEquals(RoutePlanningActivity::class.java.name, route.component!!.className)
    }

    /** The map's ArcGIS calls refuse a server whose certificate the platform does not trust (here a self-signed one). */
    @Test
    fun mapRefusesAnUntrustedServerCertificate() {
        map = launch(startApp())
        // The certificate is made for localhost and signed by itself, so no platform trust anchor
        // covers it.
        val selfSigned = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        MockWebServer().use { gis ->
            gis.useHttps(HandshakeCertificates.Builder().heldCertificate(selfSigned).build().sslSocketFactory(), false)
            // A reply is queued so that only the handshake, not a missing answer, can make the
            // call fail.
            gis.enqueue(MockResponse().setBody("{}"))
            gis.start()
            assertThrows(SSLHandshakeException::class.java) { Http.get("https://localhost:${gis.port}/arcgis/rest/services", null) }
        }
    }

    /** The map's filter expression (MapPresenter) and the route's station query (MapQueryCriteria). */
    @Test
    fun filterQueries() {
        // Values inside one group are ORed and the groups are ANDed; empty groups are left out.
        assertEquals("(operationtype like '%mall%' or operationtype like '%office%') and (mode like '%dc%')",
            MapQueryCriteria.getQuery(listOf("mall", "office"), listOf("dc"), emptyList()))
        // A single quote inside a value is doubled, as SQL string literals need.
        assertEquals("(addition like '%o''clock%')", MapQueryCriteria.getQuery(emptyList(), emptyList(), listOf("o'clock")))
        // With no criteria at all the query is 1=1, which matches every station.
        assertEquals("1=1", MapQueryCriteria.getQuery(emptyList(), emptyList(), emptyList()))
    }

    private fun tap(view: View, at: android.graphics.Point) = tap(view, at.x.toFloat(), at.y.toFloat())

    private fun tap(view: View, x: Float, y: Float) {
        // Down and up at the same point 50 ms apart make a tap, not a drag or a long press.
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Waits half a second so the tap's identify and callout can finish.
        idle(500)
    }

    /** A finger drag of [dy] pixels down the middle of [view] (negative: up), in small moves, lifted without a fling. */
    private fun drag(view: View, dy: Float) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        // Starts half the distance before the middle so the drag is centred on it: with dy = -400
        // it runs from the middle plus 200 to the middle minus 200.
        val y = view.height / 2f - dy / 2
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves 100 ms apart are small enough for the list to follow as a scroll.
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100L * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0))
        // Lifting 2000 ms after the down, with no move in between, leaves no speed for a fling.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_UP, x, y + dy, 0))
        idle(100)
    }

    private fun <T : View> findAll(view: View, type: Class<T>): List<T> {
        val out = ArrayList<T>()
        // The root view itself is included if it matches, and results come in depth-first order.
        if (type.isInstance(view)) out.add(type.cast(view)!!)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) out.addAll(findAll(view.getChildAt(i), type))
        return out
    }

    /** The switch of the filter row named [name]. */
    private fun switchOf(list: RecyclerView, name: String): SwitchCompat {
        // Throws if no row shows [name]; the first matching row wins.
        val row = (0 until list.adapter!!.itemCount).asSequence().map { rowAt(list, it) }.first { name in texts(it) }
        // Each filter row holds exactly one switch.
        return findAll(row, SwitchCompat::class.java).single()
    }
}
