/*
 * Robolectric tests of route planning. They drive RoutePlanningActivity from a simulated GPS fix
 * through the keyword search, check which stations the along-route picker lists, and check that
 * the chosen station is inserted as a row. They also cover the prompt shown when no station lies
 * near the route, RouteDetailActivity's steps and its Google Maps hand-off, and the buffer query
 * of RemoteStationNearby called directly. The activities are launched one by one, so each result
 * is handed back by hand through the planner's shadow.
 */
package th.fenriria.evcharger

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import th.fenriria.evcharger.map.direction.RouteDetailActivity
import th.fenriria.evcharger.map.direction.RoutePlanningActivity
import th.fenriria.evcharger.map.direction.SearchStationViaRouteActivity
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.model.StationViaRouteBody
import th.fenriria.evcharger.model.remote.nearby.RemoteStationNearby
import th.fenriria.evcharger.search.SearchActivity

/** Route planning with the stations along the route, the route's detail; the route's buffer query. */
class RouteTest : AppTestBase() {

    /**
     * Gives the list a fixed 1000 by 2000 layout pass so RecyclerView creates and binds its rows;
     * without it, getChildAt and findViewHolderForAdapterPosition find nothing.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        val exactly = android.view.View.MeasureSpec.EXACTLY
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, exactly), android.view.View.MeasureSpec.makeMeasureSpec(2000, exactly))
        list.layout(0, 0, 1000, 2000)
        return list
    }

    /** The next activity [from] started for a result. */
    private fun startedFrom(from: Activity): Intent {
        // Polls the shadow until a start-for-result is recorded; the intent from the call that
        // found one is kept, because a later call asks for the next start after it.
        var intent: Intent? = null
        waitFor(message = "an activity start from ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivityForResult?.intent; intent != null
        }
        return intent!!
    }

    @Test
    fun planRouteFindsStationsAlongItAndInsertsTheChosenOne() {
        startApp()   // the launch syncs the filters, which the route's station query is built from
        // Granted before the planner is launched, so the planner has location permission when it
        // starts.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val planner = launch<RoutePlanningActivity>(RoutePlanningActivity.getIntent(context)).get()
        // The first fix fills the start row with "my location": at the Pathum Wan station.
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 13.7466; longitude = 100.5347; time = System.currentTimeMillis() })
        val rows = planner.findViewById<RecyclerView>(R.id.recyclerView)
        // The start row shows the "my location" text only once the simulated fix has arrived.
        waitFor(message = "start row filled") { texts(laidOut(rows)).contains(context.getString(R.string.my_location)) }

        // The destination row opens the search; the user types a keyword and picks the Ratchaprasong result.
        laidOut(rows).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textView).performClick()
        val searchIntent = startedFrom(planner)
        val search = launch<SearchActivity>(searchIntent).get()
        search.findViewById<EditText>(R.id.edit_text_search).setText("Ratchaprasong")
        val results = search.findViewById<RecyclerView>(R.id.list_search_result)
        waitFor(message = "search results") { (results.adapter?.itemCount ?: 0) > 0 }
        laidOut(results).getChildAt(0).performClick()
        // The search runs as a separate activity here, so its result code and intent are passed
        // back to the planner's pending request.
        shadowOf(planner).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        idle()

        planner.findViewById<Button>(R.id.buttonSearchDorleTix).performClick()
        val pickIntent = startedFrom(planner)
        assertEquals(SearchStationViaRouteActivity::class.java.name, pickIntent.component!!.className)
        val picker = launch<SearchStationViaRouteActivity>(pickIntent).get()
        val stations = laidOut(picker.findViewById(R.id.recyclerViewSearchStationViaRoute))
        val shown = texts(stations)
        assertTrue(shown.toString(), shown.contains("Pathum Wan Charging Station") || shown.contains("สถานีชาร์จ ปทุมวัน"))
        // Of the test stations, only the two at the route's ends are listed.
        assertEquals("only the two stations on the route", 2, stations.adapter!!.itemCount)

        stations.getChildAt(0).performClick()
        picker.findViewById<Button>(R.id.buttonDone).performClick()
        shadowOf(planner).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        // The picked station becomes a middle row, so two rows become three.
        assertEquals("start, the chosen station, destination", 3, rows.adapter!!.itemCount)
    }

    @Test
    fun noStationAlongTheRouteOffersStationsNearTheStart() {
        // The fallback lists stations near the start, so the saved setting distance is fixed
        // before launch.
        prefs.saveSettingDistance(5)
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A place 200 m north of the Ratchaprasong station; the start is 200 m north of Pathum Wan: no station lies within 100 m.
        val planner = launch<RoutePlanningActivity>(RoutePlanningActivity.getIntent(context, null, "Chit Lom", 13.7487, 100.5393)).get()
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 13.7484; longitude = 100.5347; time = System.currentTimeMillis() })
        // The search button is used as the sign that the start row was filled from the fix.
        waitFor(message = "start row filled") { planner.findViewById<Button>(R.id.buttonSearchDorleTix).isEnabled }

        planner.findViewById<Button>(R.id.buttonSearchDorleTix).performClick()
        // With no station along the route, an AlertDialog with not_found_search_via_route appears.
        // Its positive button accepts the fallback, which starts the picker.
        waitFor(message = "not-found prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true &&
            texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(context.getString(R.string.not_found_search_via_route)) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val picker = launch<SearchStationViaRouteActivity>(startedFrom(planner)).get()
        val stations = picker.findViewById<RecyclerView>(R.id.recyclerViewSearchStationViaRoute)
        waitFor(message = "stations near the start") { (stations.adapter?.itemCount ?: 0) > 0 }
        val names = texts(laidOut(stations))
        // The start at 13.7484 lies 0.0018 degrees of latitude, about 200 m, north of Pathum Wan
        // at 13.7466, so that station must come first.
        assertTrue(names.toString(), names.first() == "Pathum Wan Charging Station" || names.first() == "สถานีชาร์จ ปทุมวัน")
    }

    @Test
    fun routeDetailShowsStepsAndHandsOffToGoogleMaps() {
        // A start with no station id and one destination give a single leg.
        val routes = listOf(
            RouteInputAdapter.Route(null, "Start", 13.7466, 100.5347),
            RouteInputAdapter.Route("ST003", "Chatuchak", 13.7999, 100.5533))
        val detail = launch<RouteDetailActivity>(RouteDetailActivity.getIntent(context, routes)).get()
        val steps = detail.findViewById<RecyclerView>(R.id.recyclerViewSteps)
        waitFor(message = "steps shown") { (steps.adapter?.itemCount ?: 0) > 0 }
        val shown = texts(laidOut(steps))
        // The list holds the start row, the one step of the single leg and the destination row.
        assertEquals("start row, the leg's step, destination row", 3, steps.adapter!!.itemCount)
        assertTrue(shown.toString(), shown.containsAll(listOf("Start", "Chatuchak")) && shown.any { it.startsWith("Head to 13.799900,100.553300") })

        // The expected intent takes origin and destination from the two routes; waypoints stay
        // empty because there is no middle stop.
        val maps = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&origin=13.7466,100.5347" +
            "&destination=13.7999,100.5533&waypoints=&travelmode=driving&dir_action=navigate")).setPackage("com.google.android.apps.maps")
        // Registers a Maps activity for this intent so the package manager can resolve it.
        shadowOf(context.packageManager).addResolveInfoForIntent(maps, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Maps" }
        })
        detail.findViewById<Button>(R.id.buttonDirection).performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the chooser's second entry; the assertion below requires it to send the Maps
        // intent.
        chooser.listView.performItemClick(null, 1, 1)
        val started = nextStarted()!!
        // filterEquals compares action, data, type, package, component and categories, so the
        // whole URL must match.
        assertTrue(started.filterEquals(maps))
    }

    @Test
    fun routeBufferQueryKeepsOnlyStationsWithin100m() {
        // Takes longitude and latitude pairs (x first) and queries with the where clause "1=1", so
        // only the route's geometry narrows the result. An odd count leaves a one-element last
        // chunk, and it[1] then throws.
        fun along(vararg lngLat: Double) = RemoteStationNearby().getStationViaRoute(StationViaRouteBody("1=1",
            lngLat.toList().chunked(2).map { Point(it[0], it[1], SpatialReferences.getWgs84()) })).blockingGet().map { it.id }

        // Pathum Wan -> Ratchaprasong: both ends lie on the route.
        assertEquals(setOf("ST001", "ST002"), along(100.5347, 13.7466, 100.5393, 13.7469).toSet())
        // A line 200 m north of both stations touches none of them.
        assertEquals(emptyList<String>(), along(100.5347, 13.7484, 100.5393, 13.7487))
        // Silom -> Pathum Wan -> Ratchaprasong: three stops, three stations.
        assertEquals(setOf("ST001", "ST002", "ST005"), along(100.534, 13.7286, 100.5347, 13.7466, 100.5393, 13.7469).toSet())
    }
}
