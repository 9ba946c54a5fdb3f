/*
 * Shows one computed route on an ArcGIS map, with its turn-by-turn steps in a list inside a bottom
 * sheet. The route inputs come from the fragment arguments, and the presenter is asked for the
 * route detail once the view exists. The presenter then calls back into displayRoute or
 * displayError. displayRoute draws the decoded line and markers, fills the step list and fits the
 * viewpoint. The bottom sheet splits the screen height between the map and the list, and the
 * direction button hands the same inputs to the Nostra web map or the Google Maps app.
 * setPresenter must run before onViewCreated, and start, stop and destroyed follow the fragment
 * lifecycle.
 */
package th.fenriria.evcharger.map.direction

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.SimpleLineSymbol

import com.google.android.material.bottomsheet.BottomSheetBehavior

import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.map.direction.adapter.StepAdapter
import th.fenriria.evcharger.map.direction.base.BaseMapFragment
import th.fenriria.evcharger.map.direction.base.MapMarker
import th.fenriria.evcharger.model.remote.response.RouteResponse
import th.fenriria.evcharger.util.PolylineDecoder
import th.fenriria.evcharger.view.MeaToolbar

class RouteDetailFragment : BaseMapFragment(), RouteDetailContract.ViewListener {

    /**
     * Set only through setPresenter; onViewCreated checks isInitialized and skips loading when it
     * was never set.
     */
    private lateinit var presenter: RouteDetailContract.PresenterListener

    override fun setPresenter(presenter: RouteDetailContract.PresenterListener) {
        this.presenter = presenter
    }

    override val layoutId: Int get() = R.layout.fragment_route_detail

    override fun isAttach(): Boolean = isAdded

    override fun moveToCurrentAtFirst(): Boolean = false

    /**
     * Looked up on every access through requireView, so it is usable only while the fragment's
     * view exists.
     */
    override val mapView: MapView get() {
        return requireView().findViewById(R.id.map_view)
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * The presenter is notified before the base class tears the view down.
     */
    override fun onDestroyView() {
        presenter.destroyed()
        super.onDestroyView()
    }

    override fun showPins(): Boolean {
        return false
    }

    /**
     * Read once on first access and cached; missing arguments give an empty list. displayRoute
     * needs at least one input per returned leg, and a non-empty list for last().
     */
    private val routes by lazy {
        arguments?.getParcelableArrayList<RouteInputAdapter.Route>(ARGS_ROUTES) ?: emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MeaToolbar>(R.id.toolbar).setTitle(R.string.route_detail)
        setupBottomSheet()
        setupEvent()

        if (this::presenter.isInitialized) {
            isPanToCurrent = true
            presenter.created()
            presenter.getRouteDetail(routes)
        }
    }

    /**
     * Confirming the dialog finishes the whole activity, so any reported error closes this screen.
     */
    override fun displayError(message: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                requireActivity().finish()
            }.show()
    }

    override fun displayRoute(route: RouteResponse.Route) {
        val polylinePoints = PolylineDecoder.decode(route.overviewPolyline.points)
        // When the decoded line is empty, the overlay, the step list and the viewpoint all stay as
        // they were.
        if (polylinePoints.isNotEmpty()) {
            val routePolyline = Polyline(PointCollection(polylinePoints, SpatialReferences.getWgs84()))
            val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.RED, 2f)
            // Clearing first makes a repeated call replace the previous line and markers instead
            // of stacking them.
            graphicsOverlay.graphics.clear()
            graphicsOverlay.graphics.add(Graphic(routePolyline, lineSymbol))

            // When getMarkers returns null, only the line is shown.
            MapMarker.getMarkers(requireContext(), routes)?.let { markers ->
                graphicsOverlay.graphics.addAll(markers)
            }

            requireView().findViewById<RecyclerView>(R.id.recyclerViewSteps).run {
                val stepAdapter = StepAdapter { item, _ ->
                    zoomToStep(item)
                }
                // Each leg is preceded by its input point as a synthetic step, and the last input
                // is appended after all legs. With 3 inputs and 2 legs the list is route_0, the
                // steps of leg 0, route_1, the steps of leg 1, then route[2] tagged route_11.
                stepAdapter.addItems(route.legs.flatMapIndexed { index, leg ->
                    val routeItem = getStepItemFromRoutes(routes[index], "route_$index")
                    val steps = leg.steps.map { StepAdapter.StepItem(it, false) }
                    listOf(routeItem) + steps
                } + getStepItemFromRoutes(routes.last(), "route_11"))
                adapter = stepAdapter
            }

            // Points are compared by their (x, y) pair. A line whose points all coincide has no
            // area to fit, so the view is centred on that point at a fixed scale instead.
            val uniquePoints = polylinePoints.distinctBy { it.x to it.y }
            if (uniquePoints.size == 1) {
                // Zoom to the single point
                val singlePoint = Point(uniquePoints.first().x, uniquePoints.first().y, SpatialReferences.getWgs84())
                mapView.setViewpointCenterAsync(singlePoint, 72223.819286)
            } else if (uniquePoints.size >= 2) {
                val polylineGeometry = Polyline(PointCollection(uniquePoints), SpatialReferences.getWgs84())

                val boundary = polylineGeometry.extent

                // Fits the extent of the deduplicated line with 100 of padding. Zero decoded
                // points leave the view unchanged.
                mapView.setViewpointGeometryAsync(boundary, 100.0)
            }
        }
    }

    /*
     Computes the initial list and map heights once the layout has been measured.
     */
    private fun setupBottomSheet() {
        // The listener removes itself on its first call, so the heights are computed once from the
        // first measured layout.
        requireView().findViewById<LinearLayout>(R.id.layoutMap).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                requireView().findViewById<LinearLayout>(R.id.layoutMap).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val marginSpace = resources.getDimensionPixelOffset(R.dimen.space_xl)
                val bottomSheetStaticHeight = marginSpace + resources.getDimensionPixelOffset(R.dimen.route_layout_direction_height)
                val mapSignatureHeight = marginSpace * 2

                // Only the space below the toolbar is shared between the map and the list.
                val availableScreenHeight = requireView().findViewById<LinearLayout>(R.id.layoutMap).height - requireView().findViewById<MeaToolbar>(R.id.toolbar).height
                val defaultHalfScreenHeight = availableScreenHeight / 2

                // For example, with a layout 2000 px tall, a 200 px toolbar, a 40 px margin and a
                // 160 px direction row: available is 1800, half is 900 and the static part is 200.
                // The map gets 900 + 80 = 980 and the list gets 900 − 200 = 700.
                val defaultMapHeight = ( availableScreenHeight - defaultHalfScreenHeight ) + mapSignatureHeight
                val defaultListHeight = defaultHalfScreenHeight - bottomSheetStaticHeight

                updateViewHeight(defaultListHeight, defaultMapHeight)

                val behavior = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.layoutBottomSheet))
                behavior.apply {
                    // With isFitToContents false the sheet has a half-expanded state, which
                    // onStateChanged uses to restore the default split.
                    this.isFitToContents = false
                    this.peekHeight = defaultHalfScreenHeight
                    setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            // Near the collapsed end of the slide, the peek shrinks to the static
                            // part so the sheet rests lower. Further up, it returns to half the
                            // screen.
                            if (slideOffset < 0.33f) {
                                behavior.peekHeight = bottomSheetStaticHeight
                            } else {
                                behavior.peekHeight = defaultHalfScreenHeight
                            }
                        }

                        // Expanded, collapsed and hidden all give the list the full available
                        // height minus the static part, and give the map that height plus the
                        // margin. In the example this is 1600 and 1680. Dragging and settling
                        // states leave the heights unchanged.
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                                    val listHeight = (availableScreenHeight - bottomSheetStaticHeight)
                                    updateViewHeight(
                                        listHeight = listHeight,
                                        mapHeight = listHeight + mapSignatureHeight
                                    )
                                }
                                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                    updateViewHeight(defaultListHeight, defaultMapHeight)
                                }
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Reassigning layoutParams, rather than only mutating them, makes each view request a new
     * layout with the new height.
     */
    internal fun updateViewHeight(listHeight: Int, mapHeight: Int) {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSteps).run {
            layoutParams = layoutParams.apply {
                height = listHeight
            }
        }

        requireView().findViewById<FrameLayout>(R.id.layout_map_view).run {
            layoutParams = layoutParams.apply {
                height = mapHeight
            }
        }
    }

    private fun setupEvent() {
        requireView().findViewById<MeaToolbar>(R.id.toolbar).apply {
            setOnClickCloseListener {
                requireActivity().finish()
            }
        }

        requireView().findViewById<ImageButton>(R.id.buttonCurrentLocation).apply {
            setOnClickListener {
                gotoCurrentLocation()
            }
        }

        requireView().findViewById<Button>(R.id.buttonDirection).apply {
            setOnClickListener {
                directionOutSiteApp()
            }
        }
    }

    private fun directionOutSiteApp() {
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        adapter.apply {
            addAll(
                getString(R.string.detail_alert_list_nostra),
                getString(R.string.detail_alert_list_google)
            )
        }
        AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setAdapter(adapter) { _, i ->
                val packageManager = requireContext().packageManager
                // The chosen row is identified by comparing its text with the string resource, so
                // the two list strings must differ.
                if ( adapter.getItem(i) == getString(R.string.detail_alert_list_nostra) ) {
                    // Every input becomes an @lat,lng segment in input order, for example
                    // ?dir/@1.0,2.0/@3.0,4.0/routetype=car+toll/th.
                    val nostraUri = Uri.parse(
                        "https://map.nostramap.com/NostraMap/?dir/" +
                                routes.joinToString(separator = "/") { "@${it.latitude},${it.longitude}" } +
                                "/routetype=car+toll/th"
                    )

                    val intent = Intent(Intent.ACTION_VIEW, nostraUri)
                    // When no installed app handles the URL, the tap does nothing and shows no
                    // message.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                } else {
                    // The first input is the origin and the last is the destination. The inputs in
                    // between become waypoints joined by %7C, the URL-encoded pipe. With only two
                    // inputs the waypoints value is empty.
                    val origin = routes.run { "${first().latitude},${first().longitude}" }
                    val destination = routes.run { "${last().latitude},${last().longitude}" }
                    val uri = Uri.parse(
                        "https://www.google.com/maps/dir/?api=1" +
                                "&origin=$origin" +
                                "&destination=$destination" +
                                "&waypoints=${
                                    routes.drop(1).dropLast(1)
                                        .joinToString(separator = "%7C") { "${it.latitude},${it.longitude}" }
                                }" +
                                "&travelmode=driving" +
                                "&dir_action=navigate"
                    )
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // The intent is limited to the Google Maps app. Without it installed,
                    // resolveActivity returns null and nothing opens.
                    intent.setPackage("com.google.android.apps.maps")
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
            .setTitle(getString(R.string.title_alert_list))
            .setPositiveButton(getString(R.string.cancel), null)
            .setCancelable(false)
            .show()
    }

    private fun zoomToStep(step: RouteResponse.Step) {
        step.startLocation?.let {
            // ArcGIS points take x as longitude and y as latitude. Steps without a start location
            // are ignored.
            mapView.setViewpointCenterAsync(Point(it.longitude, it.latitude, SpatialReferences.getWgs84()), 18055.954822)
        }
    }

    /**
     * Wraps a route input as a step so it can sit among the real steps. The step holds the input's
     * label, its coordinates and the given maneuver string, with the other fields null. Latitude
     * and longitude must be non-null, because the !! operator throws otherwise.
     */
    private fun getStepItemFromRoutes(route: RouteInputAdapter.Route, maneuver: String): StepAdapter.StepItem {
        return StepAdapter.StepItem(
            RouteResponse.Step(
                null,
                null,
                route.label,
                RouteResponse.Location(route.latitude!!, route.longitude!!),
                null,
                maneuver
            ),
            false
        )
    }

    companion object {

        private const val ARGS_ROUTES = ":ARGS_ROUTES"

        /**
         * The list is copied into an ArrayList for the bundle. Its order is the order used by the
         * step list, the markers call and both outside-app URLs.
         */
        fun newInstance(routes: List<RouteInputAdapter.Route>): RouteDetailFragment {
            return RouteDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARGS_ROUTES, ArrayList(routes))
                }
            }
        }
    }
}
