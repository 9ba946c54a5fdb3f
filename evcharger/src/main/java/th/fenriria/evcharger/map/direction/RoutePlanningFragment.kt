/*
 * Lets the user build an ordered list of route stops over an ArcGIS map, edit each stop through
 * search and filter screens, and then open a station-along-route search or a route detail screen.
 * RouteInputAdapter holds the stops. Row callbacks store the tapped position and start an activity
 * for a result, and onActivityResult writes the returned value back into that row. The presenter
 * drives the loading dialog and delivers the stations found, and it must be set through
 * setPresenter before onStart. The adapter's item-changed callback redraws the pins and refits the
 * map, and all three action buttons follow adapter.canAddRoute.
 */
package th.fenriria.evcharger.map.direction

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import th.fenriria.evcharger.model.FilterType
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.map.direction.base.BaseMapFragment
import th.fenriria.evcharger.map.direction.base.MapMarker
import th.fenriria.evcharger.map.filter.FilterActivity
import th.fenriria.evcharger.model.SearchResultItem
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.search.SearchActivity
import th.fenriria.evcharger.view.MeaToolbar

class RoutePlanningFragment : BaseMapFragment(), RoutePlanningContract.ViewListener {

    /**
     * Built lazily on the first loading() call, because requireContext needs an attached fragment.
     * It cannot be cancelled, so it stays up until loadFinished dismisses it, and its transparent
     * window background leaves only the inflated layout visible.
     */
    private val loadingDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setView(LayoutInflater.from(requireContext()).inflate(R.layout.layout_dialog_loading, null))
            .setCancelable(false).create().apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    private lateinit var presenter: RoutePlanningContract.PresenterListener
    /**
     * Row index whose search result is still pending, or -1 for none. It is saved and restored
     * with the filter position so that a result arriving after the fragment is recreated still
     * lands in the right row.
     */
    private var searchClickPosition = -1
    private var filterClickPosition = -1
    /**
     * A tap on a row opens SearchActivity under request 10003, prefilled with that row's label. A
     * tap on a row's filter opens FilterActivity under request 10035. Removals refresh the
     * buttons, item changes redraw the pins, and the drag handle hands its view holder to the
     * touch helper.
     */
    private val adapter = RouteInputAdapter(
            itemClickListener = { route, position ->
                searchClickPosition = position

                startActivityForResult(
                        Intent(requireContext(), SearchActivity::class.java).apply { putExtra("SEARCH", route.label) },
                        10003
                )
            },
            filterClickListener = { route, position ->
                filterClickPosition = position

                startActivityForResult(
                        FilterActivity.getIntent(requireContext(), route.filters, false),
                        10035
                )
            },
            removeClickListener = { _, _ ->
                updateButtonStatus()
            },
            itemChangedListener = {
                displayRoutePins()
            },
            draggedListener = {
                itemTouchHelper.startDrag(it)
            }
    )
    /**
     * Lazy because the adapter's draggedListener lambda uses this helper before it could be built
     * eagerly; the helper is created on first use.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy { adapter.createItemTouchHelper(this) }

    /**
     * onViewCreated checks whether this has been set, but onStart, onStop and onDestroyView use
     * the presenter directly, so a lateinit access error is thrown if this was not called before
     * the fragment starts.
     */
    override fun setPresenter(presenter: RoutePlanningContract.PresenterListener) {
        this.presenter = presenter
    }

    override fun isAttach(): Boolean = isAdded

    /**
     * Looked up through requireView on every access, so it is only usable while the fragment's
     * view exists.
     */
    override val mapView: MapView get() = requireView().findViewById(R.id.map_view)

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * The presenter is told before super.onDestroyView runs, while the view is still in place.
     */
    override fun onDestroyView() {
        presenter.destroyed()
        super.onDestroyView()
    }

    /**
     * Keys written here are read back in setupRecyclerView. The whole stop list is stored as a
     * parcelable array so the rows survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.apply {
            putBoolean(SAVE_PAN_TO_CURRENT, isPanToCurrent)
            putInt(SAVE_SEARCH_CLICK_POSITION, searchClickPosition)
            putInt(SAVE_FILTER_CLICK_POSITION, filterClickPosition)
            putParcelableArray(SAVE_ROUTE_INPUTS, adapter.allItems.toTypedArray())
        }
    }

    override val layoutId: Int get() = R.layout.fragment_route_planning

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MeaToolbar>(R.id.toolbar).setTitle(R.string.navigation_route_planning)

        // The adapter must be filled before updateButtonStatus reads canAddRoute.
        setupRecyclerView(savedInstanceState)
        setupEvent()
        updateButtonStatus()

        if (::presenter.isInitialized) {
            presenter.created()
        }
    }

    override fun moveToCurrentAtFirst(): Boolean = true

    override fun showPins(): Boolean {
        return false
    }

    /**
     * Only the first location fix is used, so later fixes do not overwrite a first row the user
     * has changed. Row 0 becomes "my location", with the point's y as latitude and x as longitude,
     * and both are null if the point is null.
     */
    override fun onLocationChanged(point: Point?, isFirstTimed: Boolean) {
        if (isFirstTimed) {
            adapter.updateItem(RouteInputAdapter.Route(null,
                getString(R.string.my_location),
                point?.y,
                point?.x
            ), 0)

            updateButtonStatus()
        }
    }

    override fun loading() {
        loadingDialog.show()
    }

    override fun loadFinished() {
        loadingDialog.dismiss()
    }

    /**
     * Passes the current stops, how many more can be added, and the stations found. The selection
     * comes back under request 10034.
     */
    override fun displayStationViaRoute(stationList: List<Station>) {
        startActivityForResult(
                SearchStationViaRouteActivity.getIntent(
                        requireContext(), adapter.allItems, adapter.canAddAmount, stationList
                ),
                10034
        )
    }

    /**
     * Asks whether to open the same via-route screen without a station list. Confirming uses
     * request 10034, so its result follows the same path as displayStationViaRoute.
     */
    override fun confirmToSearchFromNearBySource() {
        val textMessage = LayoutInflater.from(requireContext()).inflate(R.layout.layout_dialog_message, null) as TextView
        textMessage.setText(R.string.not_found_search_via_route)

        AlertDialog.Builder(requireContext())
                .setView(textMessage)
                .setTitle(R.string.app_name)
                .setPositiveButton(R.string.ok_button) { _, _ ->
                    startActivityForResult(
                            SearchStationViaRouteActivity.getIntent(
                                    requireContext(), adapter.allItems, adapter.canAddAmount
                            ),
                            10034
                    )
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * On a fresh start with arguments, two rows are added: an empty first row, then the argument
     * stop or a second empty row. With no arguments nothing is added. On restore, the !! requires
     * the route array, which onSaveInstanceState always writes.
     */
    private fun setupRecyclerView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.recyclerView))

        if (savedInstanceState == null) {
            arguments?.let { bundle->
                val routeStop = bundle.getParcelable<RouteInputAdapter.Route?>(ARGS_ROUTE_STOP)

                adapter.addItems(listOf(
                    RouteInputAdapter.Route.NEW, routeStop ?: RouteInputAdapter.Route.NEW
                ))
            }
        } else {
            isPanToCurrent = savedInstanceState.getBoolean(SAVE_PAN_TO_CURRENT)

            searchClickPosition = savedInstanceState.getInt(SAVE_SEARCH_CLICK_POSITION, -1)
            filterClickPosition = savedInstanceState.getInt(SAVE_FILTER_CLICK_POSITION, -1)

            // The array elements are cast to Route without a check, relying on onSaveInstanceState
            // having stored Route items.
            adapter.addItems(savedInstanceState.getParcelableArray(SAVE_ROUTE_INPUTS)!!.toList() as List<RouteInputAdapter.Route>)
        }
    }

    private fun setupEvent() {
        requireView().findViewById<MeaToolbar>(R.id.toolbar).setOnClickCloseListener(View.OnClickListener {
            requireActivity().finish()
        })

        requireView().findViewById<FloatingActionButton>(R.id.buttonCurrentLocation).setOnClickListener {
            gotoCurrentLocation()
        }

        // Scrolls to the last index so the newly added empty row is visible.
        requireView().findViewById<Button>(R.id.buttonAddRoute).setOnClickListener {
            adapter.addEmptyRoute()

            requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(adapter.allItems.lastIndex)

            updateButtonStatus()
        }

        requireView().findViewById<Button>(R.id.buttonSearchDorleTix).setOnClickListener {
            presenter.searchStationViaRoute(adapter.allItems)
        }

        requireView().findViewById<Button>(R.id.buttonRouteDetail).setOnClickListener {
            startActivity(RouteDetailActivity.getIntent(requireContext(), adapter.allItems))
        }
    }

    /**
     * Only RESULT_OK is handled. Cancelled screens and unknown request codes leave the list
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                10003 -> {
                    onActivityResultSearch(data)
                }

                10034 -> {
                    onActivityResultSearchDorleTix(data)
                }

                10035 -> {
                    onActivityResultFilters(data)
                }
            }
        }
    }

    /**
     * Replaces the row saved in searchClickPosition with the chosen place's name and coordinates.
     * A missing extra is ignored.
     */
    private fun onActivityResultSearch(data: Intent?) {
        data?.let { intent ->
            val searchResultItem = intent.getParcelableExtra<SearchResultItem?>("SEARCH")

            searchResultItem?.run {
                adapter.updateItem(RouteInputAdapter.Route(null,
                    name,
                    latitude,
                    longitude
                ), searchClickPosition)

                updateButtonStatus()
            }
        }
    }

    /**
     * Each selected station becomes a Route that carries its id and a true flag, and all of them
     * are handed to addRoutes together.
     */
    private fun onActivityResultSearchDorleTix(data: Intent?) {
        data?.let { intent ->
            val routes = intent.getParcelableArrayListExtra<Station>(":RESULT_SELECTED_STATIONS")

            routes?.let { stations ->
                adapter.addRoutes(stations.map { station ->
                    RouteInputAdapter.Route(
                        station.id,
                        station.name,
                        station.latitude,
                        station.longitude,
                        true
                    )
                })

                updateButtonStatus()
            }
        }
    }

    /**
     * Replaces the filter list on the row saved in filterClickPosition. Unlike the other result
     * handlers, it neither refreshes the buttons nor redraws the pins.
     */
    private fun onActivityResultFilters(data: Intent?) {
        data?.let {
            it.getParcelableArrayListExtra<FilterType>(":FILTERS")?.let { result ->
                val route = adapter.getItem(filterClickPosition)

                route.filters = result
            }
        }
    }

    /**
     * The same canAddRoute result enables or disables the add, via-route search and route detail
     * buttons together.
     */
    private fun updateButtonStatus() {
        val canAddRoute = adapter.canAddRoute()

        requireView().findViewById<Button>(R.id.buttonAddRoute).isEnabled = canAddRoute
        requireView().findViewById<Button>(R.id.buttonSearchDorleTix).isEnabled = canAddRoute
        requireView().findViewById<Button>(R.id.buttonRouteDetail).isEnabled = canAddRoute
    }

    /**
     * Clears the overlay before adding markers so redraws do not pile up. MapMarker may return
     * null, in which case no markers are added.
     */
    fun displayRoutePins() {
        graphicsOverlay.graphics.clear()

        val routes = adapter.allItems

        MapMarker.getMarkers(requireContext(), routes)?.let {
            graphicsOverlay.graphics.addAll(it)
        }

        // Rows without both coordinates are skipped, and rows with equal coordinates collapse into
        // one point. For example, two rows at longitude 100.5, latitude 13.7 plus one empty row
        // give a single point. Points are built in WGS84 with x as longitude.
        val points: List<Point> = routes.filter { it.longitude != null && it.latitude != null }
            .distinctBy { it.longitude to it.latitude }.map {
                Point(it.longitude!!, it.latitude!!, SpatialReferences.getWgs84())
            }

        when {
            points.size == 1 -> {
                // A single point is centred at the fixed scale passed as the second argument.
                mapView.setViewpointCenterAsync(points.first(), 72223.819286)
            }

            points.size >= 2 -> {
                // The view fits the extent of the polyline through all distinct points with
                // padding 100.
                mapView.setViewpointGeometryAsync(Polyline(
                        PointCollection(points),
                        SpatialReferences.getWgs84()
                ), 100.0)
            }
        }
    }

    companion object {
        private const val ARGS_ROUTE_STOP = ":ARGS_ROUTE_STOP"

        private const val SAVE_PAN_TO_CURRENT = ":PAN_TO_CURRENT"
        private const val SAVE_SEARCH_CLICK_POSITION = ":SEARCH_CLICK_POSITION"
        private const val SAVE_FILTER_CLICK_POSITION = ":FILTER_CLICK_POSITION"
        private const val SAVE_ROUTE_INPUTS = ":ROUTE_INPUTS"

        /**
         * The stop is stored in the arguments, and setupRecyclerView places it in the second row
         * on a fresh start.
         */
        fun newInstance(routeStop: RouteInputAdapter.Route): RoutePlanningFragment {
            return RoutePlanningFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_ROUTE_STOP, routeStop)
                }
            }
        }
    }
}
