package com.fenriria.ev

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixnelio.presenter.route.edit.RouteEditAdapter
import com.dalsania.presenter.view.StationActivity
import com.fenriria.ev.view.MainActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.tabs.TabLayout
import com.home.presenter.HomeFragment
import com.ixnelio.R
import com.ixnelio.presenter.main.view.ExploreFragment
import com.ixnelio.presenter.place.view.PlaceDetailFragment
import com.ixnelio.presenter.route.edit.RouteEditFragment
import com.ixnelio.presenter.save.SavedFragment
import com.ixnelio.presenter.save.route.view.ManageFavoriteRouteDialogFragment
import com.ixnelio.presenter.search.view.SearchByKeywordFragment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The explore tab of the home shell: the map of the stations near the user, and the near-you list (zoomed out, the
 * count of places found; panned away, the search-this-area button); a station's quick view from its marker, and its
 * hand-off to the station screen; the station filter, each chip naming its own sheet's choices; search by keyword; a
 * place found by keyword, in the map's place sheet, which opens its detail screen and saves it; the saved stations and
 * routes (renamed through a route's Edit, deleted from its manage sheet); a route through charging stations and
 * places, its line on the map, handed to Google Maps' directions, and its stops' editor.
 */
class ExploreTest : EvAppTestBase() {

    @Test
    fun theMapMarksTheStationsNearTheUser() {
        val main = home()
        val map = exploreWithStations(main).googleMap!!
        assertEquals(setOf("Central Station Charging", "Riverside Charging Hub"), markers(map).map { it.title }.toSet())
        // the near-you list under the map
        waitFor(message = "near-you list") { "Central Station Charging" in texts(main) }
    }

    @Test
    fun zoomedOutTheSheetCountsThePlacesFound() {
        val fragment = exploreWithStations(home())
        val map = fragment.googleMap!!
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(ExploreFragment.DEFAULT_LOCATION, 9f))
        val result = fragment.requireView().findViewById<View>(R.id.searchAreaResultView)!!
        waitFor(message = "the overview count") { result.isShown && texts(result).any { it.startsWith("2 ") } }
        // zoomed in again over an area without stations: the near-you page, empty, in place of the count
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(13.95, 100.60), 15f))
        val nearYou = fragment.requireView().findViewById<View>(R.id.nearYouView)!!
        waitFor(message = "the empty near-you page") { nearYou.isShown && texts(nearYou).any { it.startsWith("0 ") } }
    }

    @Test
    fun panningTheMapAwayOffersASearchOfThatArea() {
        val fragment = exploreWithStations(home())
        val map = fragment.googleMap!!
        val button = fragment.requireView().findViewById<View>(R.id.btnSearchThisArea)!!
        assertFalse(button.isShown)
        // the user pans away from where they are and looks on over the new area: the button shows as the map moves
        var north = 13.95
        waitFor(message = "the search-this-area button") {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(north, 100.60), 15f))
            north += 0.001
            button.isShown
        }
        // its tap searches the stations around the map's new centre: none there, so the old area's markers go
        tap(button)
        waitFor(message = "the new area's stations") { markers(map).isEmpty() }
        assertFalse(button.isShown)
    }

    @Test
    fun aStationsMarkerOpensItsQuickViewAndATapOnItTheStationScreen() {
        val quickView = quickView(explore(home()), "Riverside Charging Hub")
        // its distance from the user
        assertTrue(texts(quickView).toString(), "1.67 km from here" in texts(quickView))

        drainStarted()
        tap(quickView.findViewById<View>(R.id.relativeLayout)!!)
        val station = nextStarted()!!
        assertEquals(StationActivity::class.java.name, station.component!!.className)
        assertEquals("LOC002", station.getStringExtra("stationId"))
    }

    @Test
    fun aStationTappedWhileTheAreaStillLoadsKeepsItsQuickView() {
        val fragment = exploreWithStations(home())
        val map = fragment.googleMap!!
        // the user searches the area again and taps a station before the area's stations have come
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(ExploreFragment.DEFAULT_LOCATION, 15f))
        idle()
        fragment.requireView().findViewById<View>(R.id.btnSearchThisArea)!!.performClick()
        val quickView = quickView(fragment, "Riverside Charging Hub")
        // the area's late answer does not put the near-you list over the tapped station
        repeat(25) { Thread.sleep(20); idle(20) }
        assertTrue(texts(quickView).toString(), quickView.isShown && "Riverside Charging Hub" in texts(quickView))
    }

    @Test
    fun aChargerTypeChosenInTheFilterLeavesOnlyTheMatchingStationsOnTheMap() {
        val main = home()
        val fragment = exploreWithStations(main)
        val map = fragment.googleMap!!

        val chip = fragment.requireView().findViewById<TextView>(R.id.chargerTypeChip)!!
        // the choices come from the filter options lookup
        chooseInFilterSheet(fragment, R.id.chargerTypeChip, "ChargerTypeBottomSheetDialog", "AC") { "DC" in texts(it) }

        // only the station with an AC connector is left
        waitFor(message = "the filtered stations") { markers(map).map { it.title } == listOf("Central Station Charging") }
        waitFor(message = "the filtered near-you list") { "Riverside Charging Hub" !in texts(main) }
        // the chip names the choice
        waitFor(message = "the chip's label") { chip.text.toString() == "AC" }
    }

    @Test
    fun aConnectorChosenInTheConnectorSheetIsAppliedOnConfirmAndEachChipNamesItsOwnSheetsChoice() {
        val fragment = exploreWithStations(home())
        val map = fragment.googleMap!!

        val chips = fragment.requireView()
        val sheet = chooseInFilterSheet(fragment, R.id.connectorChip, "FilterConnectorBottomSheetDialog", "Type 2")
        // the confirm resets the sheet (it empties its lists) rather than throwing on the main thread
        waitFor(message = "the sheet reset") { "Type 2" !in texts(sheet) }

        // only the station with a Type 2 connector is left; the connector chip names it, the booking chip does not
        waitFor(message = "the filtered stations") { markers(map).map { it.title } == listOf("Central Station Charging") }
        waitFor(message = "the chip's label") { chips.findViewById<TextView>(R.id.connectorChip)!!.text.toString() == "Type 2" }
        assertNotEquals("Type 2", chips.findViewById<TextView>(R.id.bookingChip)!!.text.toString())

        // a price choice names the price chip, not the speed chip
        chooseInFilterSheet(fragment, R.id.priceChip, "ChargerTypeBottomSheetDialog", "Free")
        waitFor(message = "the price chip's label") { chips.findViewById<TextView>(R.id.priceChip)!!.text.toString() == "Free" }
        assertNotEquals("Free", chips.findViewById<TextView>(R.id.speedChip)!!.text.toString())
        // the speed chip's station sheet: its title says what its chosen tab shows, no tab's name twice
        chips.findViewById<View>(R.id.speedChip)!!.performClick()
        fun speedSheet() = fragment.childFragmentManager.findFragmentByTag("FilterSelectorBottomSheetDialog")?.view
        waitFor(message = "the station sheet's title") { speedSheet()?.let { sheet -> texts(sheet).any { it.startsWith("Show ") } } == true }
        assertEquals(texts(speedSheet()!!).toString(), 1, texts(speedSheet()!!).count { it == "Unavailable" })
        // its Available tab, confirmed, is the tab it marks when it opens again, and the chip names the choice
        clickText(speedSheet()!!, "Available")
        speedSheet()!!.findViewById<View>(R.id.button)!!.performClick()
        idle()
        (fragment.childFragmentManager.findFragmentByTag("FilterSelectorBottomSheetDialog") as DialogFragment).requireDialog().onBackPressed()
        idle()
        fun speedChip() = chips.findViewById<TextView>(R.id.speedChip)!!.text.toString()
        waitFor(message = "the speed chip's label") { speedChip() == "Available only" }
        // the badge counts the choices now confirmed (price and speed), not those before the confirm
        fun badge() = chips.findViewById<TextView>(R.id.messageText)!!.text.toString()
        waitFor(message = "the badge with the speed choice") { badge() == "2" }
        chips.findViewById<View>(R.id.speedChip)!!.performClick()
        waitFor(message = "the confirmed tab") { speedSheet()?.findViewById<View>(R.id.availableTab)?.isSelected == true }
        // all stations confirmed: no display filter, the chip reads its own name
        clickText(speedSheet()!!, "Unavailable")
        speedSheet()!!.findViewById<View>(R.id.button)!!.performClick()
        waitFor(message = "the unfiltered speed chip") { speedChip() == "Speed" }
        waitFor(message = "the badge without it") { badge() == "1" }
    }

    @Test
    fun aKeywordSearchFindsAStationAndTheMapShowsIt() {
        val main = home()
        val fragment = explore(main)
        // a station saved from its quick view
        quickView(fragment, "Central Station Charging").findViewById<View>(R.id.appCompatImageView3)!!.performClick()
        idle(1000)
        fragment.requireView().findViewById<View>(androidx.appcompat.R.id.search_go_btn)!!.performClick()
        // the start page's saved counts say what they count, and count the saved station
        waitFor(message = "the saved counts") { current(main) is SearchByKeywordFragment && texts(current(main)!!.requireView()).let {
            it.containsAll(listOf("Stations", "Places", "Routes")) && it[it.indexOf("Stations") - 1] == "1" } }
        // a tap on the Stations count opens the saved stations tab, listing the station
        clickText(current(main)!!.requireView(), "Stations")
        waitFor(message = "the saved stations") { current(main) is SavedFragment && current(main)!!.requireView().let {
            it.findViewById<TabLayout>(R.id.tabLayout)!!.selectedTabPosition == 0 && "Central Station Charging" in texts(it) } }
        main.onBackPressedDispatcher.onBackPressed()
        searchAndPick(main, "riverside", "Riverside Charging Hub")
        val quickView = fragment.requireView().findViewById<View>(R.id.stationDetailView)!!
        waitFor(message = "the found station's quick view") { "Riverside Charging Hub" in texts(quickView) }
    }

    @Test
    fun aPickedPlaceOpensItsDetailAndItsHeartSavesIt() {
        val main = home()
        val fragment = explore(main)
        val placeSheet = placeSheet(main, fragment)
        placeSheet.findViewById<View>(R.id.favoriteButton)!!.performClick()
        // the sheet's body opens the place's detail screen
        placeSheet.findViewById<View>(R.id.containerView)!!.performClick()
        waitFor(message = "the place's detail") { current(main) is PlaceDetailFragment && "Lumphini Park" in texts(current(main)!!.requireView()) }

        // back on the map, the saved places list it
        main.onBackPressedDispatcher.onBackPressed()
        waitFor(message = "back on the map") { current(main) is ExploreFragment }
        fragment.requireView().findViewById<View>(R.id.favoriteButton)!!.performClick()
        waitFor(message = "saved screen") { current(main) is SavedFragment }
        val saved = current(main)!!.requireView()
        saved.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        waitFor(message = "the saved place") { "Lumphini Park" in texts(saved) }
    }

    @Test
    fun aStationMadeFavouriteInItsQuickViewIsListedAmongTheSavedStations() {
        val main = home()
        val fragment = explore(main)
        val quickView = quickView(fragment, "Riverside Charging Hub")
        quickView.findViewById<View>(R.id.appCompatImageView3)!!.performClick()
        idle(1000)

        fragment.requireView().findViewById<View>(R.id.favoriteButton)!!.performClick()
        waitFor(message = "saved screen") { current(main) is SavedFragment }
        val saved = current(main)!!.requireView()
        saved.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)!!.select()
        waitFor(message = "the saved station") { "Riverside Charging Hub" in texts(saved) }
    }

    @Test
    fun aRouteThroughTwoStationsIsHandedToGoogleMaps() {
        val main = home()
        val confirm = routeThroughBothStations(explore(main))
        assertTrue(texts(confirm).toString(), texts(confirm).any { it.startsWith("3.2") })

        drainStarted()
        confirm.findViewById<View>(R.id.btnDetailAction)!!.performClick()
        val directions = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("https://www.google.com/maps/dir/?api=1&travelmode=driving&destination=13.724,100.515&origin=13.746,100.534",
            directions.dataString)
    }

    @Test
    fun aRouteShowsItsDistanceOnADeviceThatWritesADecimalComma() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val confirm = routeThroughBothStations(explore(home()))
            assertTrue(texts(confirm).toString(), texts(confirm).any { it.startsWith("3.2") })
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun aSavedRouteIsRenamedThroughItsEditButtonAndDeletedFromItsManageSheet() {
        val main = home()
        val fragment = explore(main)
        routeThroughBothStations(fragment).findViewById<View>(R.id.image)!!.performClick()
        waitFor(message = "route saved") { "Route saved" in texts(main) }
        // closing the route brings the map's own buttons back; the saved list opens on its routes, whose row opens
        // the route on the map; its Edit (the right frame of the top view) shows the route's name
        var row = findText(savedRoutes(main, fragment, "Central Station Charging - Riverside Charging Hub"),
            "Central Station Charging - Riverside Charging Hub")!!.parent as View
        row.performClick()
        waitFor(message = "back on the map") { current(main) is ExploreFragment }
        val done = fragment.requireView().findViewById<View>(R.id.routingDoneTopView)!!
        waitFor(message = "the opened route") { done.isShown }
        done.findViewById<View>(R.id.frameLayout2)!!.performClick()
        val name = fragment.requireView().findViewById<View>(R.id.routingBottomEditView)!!
        waitFor(message = "the route's name") { name.isShown && "Central Station Charging - Riverside Charging Hub" in texts(name) }

        // the name is tapped, changed in its dialog and confirmed; done saves it
        tapText(name, "Central Station Charging - Riverside Charging Hub")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("Name this route", "Name of this route")))
        dialog.findViewById<TextInputLayout>(R.id.tv_edit)!!.editText!!.setText("To the river")
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        fragment.requireView().findViewById<View>(R.id.routingTopView)!!.findViewById<View>(R.id.doneButton)!!.performClick()
        waitFor(message = "the route confirmed") { done.isShown }
        val saved = savedRoutes(main, fragment, "To the river")
        assertTrue(texts(saved).toString(), "Central Station Charging - Riverside Charging Hub" !in texts(saved))

        // the row's action opens its manage sheet, whose first row deletes the route after a confirmation
        row = findText(saved, "To the river")!!.parent as View
        row.findViewById<View>(R.id.frameLayout)!!.performClick()
        waitFor(message = "manage sheet") { find(main) { it is ManageFavoriteRouteDialogFragment }?.view?.isShown == true }
        val sheet = find(main) { it is ManageFavoriteRouteDialogFragment }!!.requireView()
        assertEquals(listOf(context.getString(R.string.manage_route_delete), context.getString(R.string.manage_route_edit)), texts(sheet))
        sheet.findViewById<View>(R.id.content_layout)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(message = "the deleted route leaves the list") { "To the river" !in texts(saved) }
    }

    @Test
    fun aPlaceFoundByTheRouteSearchJoinsTheRouteAsAStopAndTheRouteLineShows() {
        val main = home()
        val fragment = explore(main)
        // the first station starts the route; the empty slot after it searches the next stop among places
        quickView(fragment, "Central Station Charging").findViewById<View>(R.id.lapContainer)!!.performClick()
        val stops = fragment.requireView().findViewById<View>(R.id.routingTopView)!!.findViewById<RecyclerView>(R.id.waypointList)!!
        waitFor(message = "the next stop's slot") { stops.isShown && stops.childCount == 2 }
        stops.getChildAt(1).findViewById<View>(R.id.label)!!.performClick()
        searchAndPick(main, "lumphini", "Lumphini Park")

        // the place's sheet offers it as the next stop; done shows the route and its line from the station to the place
        val addStop = fragment.requireView().findViewById<View>(R.id.placeDetailView)!!.findViewById<View>(R.id.addStopView)!!
        waitFor(message = "the add-stop button") { addStop.isShown }
        addStop.performClick()
        idle()
        fragment.requireView().findViewById<View>(R.id.doneButton)!!.performClick()
        val confirm = fragment.requireView().findViewById<View>(R.id.routeConfirmView)!!
        waitFor(message = "the route with its stops") { confirm.isShown && "Lumphini Park" in texts(confirm) }
        assertEquals(listOf(LatLng(13.746, 100.534), LatLng(13.731, 100.541)), polylines(fragment.googleMap!!).single().points)
    }

    @Test
    fun theRoutesEditButtonOpensItsStopsInTheRouteEditor() {
        val main = home()
        val fragment = explore(main)
        bothStationsAsStops(fragment)
        val top = fragment.requireView().findViewById<View>(R.id.routingTopView)!!
        val edit = top.findViewById<View>(R.id.chooseDestinationButton)!!
        // the edit button shows once the route has two stops; it opens the editor with the stops
        waitFor(message = "the edit button") { edit.isShown }
        edit.performClick()
        waitFor(message = "route editor") { current(main) is RouteEditFragment }
        val editor = current(main)!!.requireView()
        waitFor(message = "the stops in the editor") {
            texts(editor).containsAll(listOf("Central Station Charging", "Riverside Charging Hub"))
        }
        // the user drags the second stop above the first (the list's drag callbacks), then is done: the map's route
        // has the stops in the new order
        val stops = editor.findViewById<RecyclerView>(R.id.second_recycler_view)!!.adapter as RouteEditAdapter
        stops.onItemMove(1, 0)
        stops.onItemDrop(1, 0)
        clickText(editor, "Save")
        waitFor(message = "back on the map") { current(main) is ExploreFragment }
        waitFor(message = "the stops in their new order") {
            texts(top).filter { it.endsWith("Charging") || it.endsWith("Hub") } ==
                listOf("Riverside Charging Hub", "Central Station Charging")
        }
    }

    @Test
    fun aFilterSheetOpenWhenTheScreenIsRecreatedShowsItsChoicesAgain() {
        val controller = homeController()
        explore(controller.get()).requireView().findViewById<View>(R.id.connectorChip)!!.performClick()
        fun sheet() = explore(controller.get()).childFragmentManager.findFragmentByTag("FilterConnectorBottomSheetDialog")?.view
        waitFor(message = "the connector sheet's choices") { sheet()?.let { "Type 2" in texts(it) } == true }
        // a turn of the device: the sheet comes back on its kept view model, whose last event was already handled
        controller.recreate()
        waitFor(message = "the connector sheet's choices again") { sheet()?.let { "Type 2" in texts(it) } == true }
    }

    /**
     * A route from the first station to the second, built as the user does it; returns the route's confirm view once it
     * shows the route.
     */
    private fun routeThroughBothStations(fragment: ExploreFragment): View {
        bothStationsAsStops(fragment)

        fragment.requireView().findViewById<View>(R.id.doneButton)!!.performClick()
        val confirm = fragment.requireView().findViewById<View>(R.id.routeConfirmView)!!
        waitFor(message = "the route with its stops") { confirm.isShown && "Riverside Charging Hub" in texts(confirm) }
        return confirm
    }

    /** The route's stops as the user picks them: the first station, then the second. */
    private fun bothStationsAsStops(fragment: ExploreFragment) {
        // the first station starts the route
        quickView(fragment, "Central Station Charging").findViewById<View>(R.id.lapContainer)!!.performClick()
        // the user pans back over both stations, searches that area and adds the second station as the next stop
        fragment.googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(ExploreFragment.DEFAULT_LOCATION, 15f))
        idle()
        fragment.requireView().findViewById<View>(R.id.btnSearchThisArea)!!.performClick()
        quickView(fragment, "Riverside Charging Hub").findViewById<View>(R.id.linearLayoutCompat_3)!!.performClick()
        idle()
    }

    /** Closes the route on the map and opens the saved list; returns it once it lists the route [name]. */
    private fun savedRoutes(main: FragmentActivity, fragment: ExploreFragment, name: String): View {
        fragment.requireView().findViewById<View>(R.id.routingDoneTopView)!!.findViewById<View>(R.id.appCompatImageView)!!.performClick()
        idle()
        fragment.requireView().findViewById<View>(R.id.favoriteButton)!!.performClick()
        waitFor(message = "saved screen") { current(main) is SavedFragment }
        val saved = current(main)!!.requireView()
        waitFor(message = "the saved route") { name in texts(saved) }
        return saved
    }

    /** Opens the filter sheet (tagged [tag]) of the chip [chipId], picks [choice] once listed, and confirms; returns the sheet. */
    private fun chooseInFilterSheet(fragment: ExploreFragment, chipId: Int, tag: String, choice: String,
                                    listed: (View) -> Boolean = { true }): View {
        fragment.requireView().findViewById<View>(chipId)!!.performClick()
        waitFor(message = "the $tag sheet") { fragment.childFragmentManager.findFragmentByTag(tag)?.view != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag(tag)!!.requireView()
        waitFor(message = "the choice $choice") { choice in texts(sheet) && listed(sheet) }
        clickText(sheet, choice)
        sheet.findViewById<View>(R.id.button)!!.performClick()
        return sheet
    }

    /** On the keyword search screen: searches [query] and taps [name] once found; returns the texts found. */
    private fun searchAndPick(main: FragmentActivity, query: String, name: String): List<String> {
        waitFor(message = "search screen") { current(main) is SearchByKeywordFragment }
        val search = current(main) as SearchByKeywordFragment
        search.requireView().findViewById<SearchView>(R.id.searchView)!!.setQuery(query, true)
        waitFor(message = "the search result") { name in texts(search.requireView()) }
        val found = texts(search.requireView())
        clickText(search.requireView(), name)
        waitFor(message = "back on the map") { current(main) is ExploreFragment }
        return found
    }

    /** Lumphini Park, found by keyword and picked: returns the map's place sheet once it shows the place. */
    private fun placeSheet(main: FragmentActivity, fragment: ExploreFragment): View {
        waitFor(message = "station markers") { markers(fragment.googleMap!!).isNotEmpty() }
        fragment.requireView().findViewById<View>(androidx.appcompat.R.id.search_go_btn)!!.performClick()
        // the place, with its vicinity
        val found = searchAndPick(main, "lumphini", "Lumphini Park")
        assertTrue(found.toString(), found.any { it.endsWith("Rama IV Rd, Pathum Wan") })
        val placeSheet = fragment.requireView().findViewById<View>(R.id.placeDetailView)!!
        waitFor(message = "the place's sheet") { placeSheet.isShown && "Lumphini Park" in texts(placeSheet) }
        return placeSheet
    }

    /** Taps the station's marker and returns the quick view once it shows the station. */
    private fun quickView(fragment: ExploreFragment, station: String): View {
        val map = fragment.googleMap!!
        waitFor(message = "the station's marker") { markers(map).any { it.title == station } }
        map.clickMarker(markers(map).single { it.title == station })
        val quickView = fragment.requireView().findViewById<View>(R.id.stationDetailView)!!
        waitFor(message = "quick view") { station in texts(quickView) }
        return quickView
    }

    /** The signed-in home shell, with the device at the map's start point (granted location). */
    private fun home(): FragmentActivity = homeController().get()

    private fun homeController(): ActivityController<MainActivity> {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 13.736717
            longitude = 100.523186
            time = System.currentTimeMillis()
        })
        val controller = signedInHome()
        val main = controller.get()
        waitFor(message = "explore map") { find(main) { it is ExploreFragment } != null && explore(main).googleMap != null }
        return controller
    }

    private fun explore(main: FragmentActivity) = find(main) { it is ExploreFragment } as ExploreFragment

    /** The explore tab once its map marks the two stations near the user. */
    private fun exploreWithStations(main: FragmentActivity): ExploreFragment {
        val fragment = explore(main)
        waitFor(message = "station markers") { markers(fragment.googleMap!!).size == 2 }
        return fragment
    }

    /** The screen the explore tab shows (its nav host's current fragment). */
    private fun current(main: FragmentActivity): Fragment? =
        (find(main) { it is NavHostFragment && it.parentFragment is HomeFragment && it.isVisible } as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun find(main: FragmentActivity, predicate: (Fragment) -> Boolean): Fragment? {
        fun walk(f: Fragment): Fragment? {
            if (predicate(f)) return f
            for (c in f.childFragmentManager.fragments) walk(c)?.let { return it }
            return null
        }
        for (f in main.supportFragmentManager.fragments) walk(f)?.let { return it }
        return null
    }

    /** The markers the map stand-in holds. */
    @Suppress("UNCHECKED_CAST")
    private fun markers(map: GoogleMap): List<Marker> =
        ArrayList(GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>)

    /** The route lines the map stand-in holds. */
    @Suppress("UNCHECKED_CAST")
    private fun polylines(map: GoogleMap): List<Polyline> =
        ArrayList(GoogleMap::class.java.getDeclaredField("polylines").apply { isAccessible = true }.get(map) as List<Polyline>)

    /** Forgets the activities started so far (the permission requests of the map's start). */
    private fun drainStarted() {
        while (nextStarted() != null) Unit
    }

    /** A finger's tap (down, then up) on [view]. */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** Clicks the nearest clickable ancestor of the visible text [text] under [root]. */
    private fun clickText(root: View, text: String) {
        fun walk(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = walk(root) ?: throw AssertionError("no text $text")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle()
    }
}
