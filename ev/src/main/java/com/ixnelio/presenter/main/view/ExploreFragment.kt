/*
 * Drives a map screen with a Google map, clustered station markers, a route line with numbered
 * stop markers, and a bottom sheet that shows one page at a time. The view model sends ViewEvent
 * objects to handleEvent, which passes each to one of four handlers by type. Those handlers change
 * the map objects and the sheet's page, height and drag behaviour. User taps go the other way,
 * through listeners set once in onViewCreated that call view-model methods. The map-dependent
 * fields (googleMap, clusterManager, clusterRenderer, markerCollection) are set only in
 * onMapReady, which getMapAsync triggers after view setup. Location permission is handled through
 * EasyPermissions, and once granted the device location is kept in lastLatLng.
 */
package com.ixnelio.presenter.main.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import animation.VisibilityAnimator
import app.ui.common.ViewEvent
import base.BaseFragment
import com.ixnelio.R
import com.ixnelio.databinding.FragmentExploreBinding
import com.ixnelio.domain.state.ExploreBottomViewType
import com.ixnelio.domain.state.MapViewType
import com.ixnelio.domain.state.PinEventType
import com.ixnelio.domain.state.RouteViewType
import com.ixnelio.domain.state.SearchType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import app.cluster.ClusterManager
import com.google.maps.android.collections.MarkerManager
import core.manager.model.ViewState
import app.common.AppUtils
import app.common.ImageLoaderHelper
import app.common.StringUtils
import app.common.ViewUtils
import app.ui.ActionLambda
import app.ui.ViewActionLambda
import app.consent.ScreenActionHandler
import app.common.viewBindingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapping.addTaggedMarker
import marker.MapMarker
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pub.devrel.easypermissions.EasyPermissions
import renderer.MapClusterRenderer
import timber.log.Timber
import app.flow.PriceFormatter
import explore.presenter.main.ExploreAction
import explore.presenter.main.ExploreViewModel
import viewmodel.LocationViewModel
import explore.presenter.main.MapAction
import explore.presenter.main.RoutingAction
import explore.presenter.main.SearchAction

/**
 * The fragment is its own listener for camera move start, camera idle and marker clicks, and it
 * receives EasyPermissions results through onRequestPermissionsResult.
 */
class ExploreFragment : BaseFragment<ExploreViewModel, ExploreAction>(R.layout.fragment_explore),
    AndroidScopeComponent,
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMarkerClickListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * The view-binding delegate is read by every handler and callback, so each of them expects the
     * fragment's view to exist when it runs.
     */
    val binding by viewBindingFragment(FragmentExploreBinding::bind)
    /**
     * Koin fragment scope, which AndroidScopeComponent requires.
     */
    override val scope: Scope by fragmentScope()

    override val viewModel: ExploreViewModel by viewModel()
    /**
     * Supplies the location LiveData. It is observed only once location permission is known to be
     * granted, and it feeds lastLatLng.
     */
    private val locationViewModel: LocationViewModel by viewModel()
    /**
     * Stays null until onMapReady, so calls made through it with ?. do nothing before the map is
     * ready.
     */
    @JvmField var googleMap: GoogleMap? = null
    /**
     * A marker collection taken from the cluster manager's MarkerManager in onMapReady. It holds
     * the pin and route-stop markers apart from the cluster items, and its clicks come back to
     * onMarkerClick.
     */
    private lateinit var markerCollection: MarkerManager.Collection
    /**
     * The last bottom sheet state read by UpdateSearchButtonVisibility. It is kept as the fallback
     * when bottomSheetBehavior is null.
     */
    private var sheetMode = BottomSheetBehavior.STATE_EXPANDED
    /**
     * Registered while the fragment is constructed, because activity-result launchers must be
     * registered before the fragment starts. It is used only for the notification permission
     * prompt, and its result is ignored.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {}
    /**
     * A pending visibility for the search-this-area button. It is applied only at the next camera
     * move start, except that HideSearchThisArea also hides the button at once.
     */
    private var searchButtonVisibility: Int = View.GONE
    /**
     * Refreshed on every camera idle and passed to the view model along with the zoom.
     */
    @JvmField var visibleBounds: LatLngBounds? = null
    /**
     * The single pin-on-map marker. AddPinOnMapMarker sets it; ClearPinOnMapMarker and onResume
     * remove it and null it.
     */
    private var pinMarker: Marker? = null
    /**
     * Created in onMapReady. Some handlers check isInitialized first because events can arrive
     * before the map is ready.
     */
    private lateinit var clusterManager: ClusterManager<MapMarker>
    /**
     * The one cluster item currently drawn as selected; selectItem and HideCluster keep at most
     * one marked.
     */
    private var selectedItem: MapMarker? = null
    private val isMarkerClickable: Boolean = true
    /**
     * Its isShowCluster flag is changed by the AddClusterMarkers and ShowCluster events before
     * reclustering.
     */
    private lateinit var clusterRenderer: MapClusterRenderer
    /**
     * Route-stop markers in waypoint order. All of them are removed and the list is emptied before
     * each AddRoutingList redraw.
     */
    private val routingMarkers = arrayListOf<Marker?>()
    /**
     * At most one route line at a time: DrawRouting removes the previous line before adding the
     * new one, and HideRoutingInfo only removes it.
     */
    private var routingPolyline: Polyline? = null
    /**
     * The red route pin scaled by 1.2, built once in onViewCreated and used for pins marked as
     * selected.
     */
    private lateinit var bitmapPinOnMapSelected: Bitmap
    /**
     * The one sheet callback kept registered. Each page that adds or drops a callback first
     * removes this one, so old callbacks never pile up.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Obtained from the bottom sheet root in onViewCreated; null before that, so every use of it
     * goes through ?.
     */
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var previewMarker: Marker? = null
    private var mapDragEnabled = true
    /**
     * Latest device location from locationViewModel. initLocation sets it to null while permission
     * is missing. It is used for the camera change report, for re-centring after directions are
     * cleared, and for the search bundle.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Set to true by updateMyLocation and onPermissionsGranted once both location permissions are
     * held. It decides whether onMapReady starts observing the location.
     */
    private var locationPermissionGranted = false
    /**
     * Set in onCreate: the first root view is kept and handed back by onCreateView on later view
     * creations, so the one-time setup guarded by isViewInitialized stays on the shown view.
     */
    private var isRetainView = false
    /**
     * The root view from the first onCreateView, returned again on later view creations while
     * isRetainView is set.
     */
    private var retainedView: View? = null
    /**
     * Lets the listener and map setup in onViewCreated run only on the first view creation, since
     * the same view is reused later.
     */
    private var isViewInitialized = false

    /**
     * Any exception from the binding or view model is swallowed by runCatching. Outside the
     * finished-route view, it applies the pending search-button visibility and re-anchors that
     * button.
     */
    override fun onCameraMoveStarted(reason: Int) {
        runCatching {
            if (viewModel.routeViewType != RouteViewType.DONE_VIEW) {
                binding.btnSearchThisArea.visibility = searchButtonVisibility
                showCurrentLocationButton()
            }
        }
    }

    /**
     * On every camera stop, it reads the zoom and visible bounds, reports them with the last
     * device location to the view model, and prints them into the debug zoom text.
     */
    override fun onCameraIdle() {
        try {
            val zoom = googleMap?.cameraPosition?.zoom
            visibleBounds = googleMap?.projection?.visibleRegion?.latLngBounds
            // With no map, the view model gets zoom 0 and null bounds.
            viewModel.onMapCameraChanged(zoom ?: 0.0f, visibleBounds, lastLatLng)
            // For example, zoom 15.0 gives "Zoom Level = 15.0" followed by the centre's latitude
            // and longitude on two lines; null bounds print as "null".
            binding.zoomLevelText.text = "Zoom Level = " + zoom +
                "\nCenter screen lat: " + visibleBounds?.center?.latitude +
                "\nCenter screen long: " + visibleBounds?.center?.longitude
        } catch (t: Throwable) {
            // Failures are only logged under the MEA_LOG tag, so a broken camera report never
            // reaches the map callbacks.
            Timber.tag("MEA_LOG").e(t.message.toString())
        }
    }

    /**
     * Dispatches by type in a fixed order: MapAction, RoutingAction, SearchAction, then
     * ExploreAction. An event of more than one of these types goes to the first matching handler,
     * and events of none of them are ignored.
     */
    override fun handleEvent(event: ViewEvent) {
        val binding = binding
        if (event is MapAction) {
            handleMapAction(event)
        } else if (event is RoutingAction) {
            handleRoutingAction(event, binding)
        } else if (event is SearchAction) {
            handleSearchAction(event, binding)
        } else if (event is ExploreAction) {
            handleExploreAction(event, binding)
        }
    }

    /**
     * Applies map-level events: cluster items, the pin, selection, camera jumps and the route
     * line. Marker and line removals are wrapped so that an IllegalArgumentException is logged and
     * the handler carries on.
     */
    private fun handleMapAction(event: MapAction) {
        // Replaces every cluster item: it clears the items, clears the manager's own marker
        // collection and reclusters so the old markers disappear, then adds the new markers and
        // clusters again. Before the map is ready the whole event is skipped, so its markers are
        // dropped.
        if (event is MapAction.AddClusterMarkers) {
            if (::clusterManager.isInitialized) {
                clusterRenderer.isShowCluster = event.isShowCluster
                try {
                    clusterManager.clearItems()
                    clusterManager.markerCollection.clear()
                    clusterManager.cluster()
                } catch (e: java.lang.IllegalArgumentException) {
                    Log.e("ExploreFragment", "ExploreFragment , AddClusterMarkers : ${e.message}")
                    e.printStackTrace()
                }
                // Runs after the try block, so the new items are still added when clearing the old
                // ones throws.
                clusterManager.addItems(event.markers)
                clusterManager.cluster()
            }
        } else if (event is MapAction.AddPinOnMapMarker) {
            // Places the pin at the event position, with the scaled bitmap when selected and the
            // plain red drawable otherwise. The event's pinTag value becomes the marker tag, so a
            // tap on the pin can be told apart in onMarkerClick.
            val markerOptions = MarkerOptions()
                .position(event.latLng)
            if (event.isSelected) {
                markerOptions.icon(PriceFormatter.bitmapDescriptor(bitmapPinOnMapSelected))
            } else {
                markerOptions.icon(PriceFormatter.bitmapDescriptorRes(R.drawable.ic_route_custom_red))
            }
            pinMarker = addTaggedMarker(markerCollection, markerOptions, event.pinTag.value)
        } else if (event is MapAction.ClearClusterMarkers) {
            lifecycleScope.launch {
                delay(1000)
            }
        } else if (event is MapAction.ClearPinOnMapMarker) {
            // Nulling the field after removal keeps ResetMap and onResume from acting on a marker
            // that is already gone.
            try {
                if (pinMarker != null) {
                    pinMarker?.remove()
                    pinMarker = null
                    Log.d("ExploreFragment", "ClearPinOnMapMarker : lastPinOnMapMarker is removed")
                }
            } catch (e: java.lang.IllegalArgumentException) {
                Log.e("ExploreFragment", "ExploreFragment , ClearPinOnMapMarker : ${e.message}")
                e.printStackTrace()
            }
        } else if (event is MapAction.SelectMarkerWithoutZoom) {
            // Highlights the item and leaves the camera where it is.
            selectItem(event.marker)
        } else if (event is MapAction.SelectMarker) {
            // Highlights the item, then jumps the camera without animation to the marker at zoom
            // 15.
            val marker = event.marker
            selectItem(marker)
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    marker.latLng,
                    15f
                )
            )
        } else if (event is MapAction.HideCluster) {
            // Unmarks the selected item and reclusters so it is drawn unselected again, then
            // forgets it. With nothing selected, it only sets selectedItem to null.
            selectedItem?.apply {
                isSelected = false
                if (::clusterManager.isInitialized) {
                    clusterManager.updateItem(this)
                }
                if (::clusterManager.isInitialized) {
                    clusterManager.cluster()
                }
            }
            selectedItem = null
        } else if (event is MapAction.ResetMap) {
            // Sends the current pin to the view model as if it had been tapped. Without a pin this
            // does nothing.
            pinMarker?.let { viewModel.onMarkerClicked(it) }
        } else if (event is MapAction.ZoomPin) {
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    event.latLng,
                    15f
                )
            )
        } else if (event is MapAction.ClearDirections) {
            onDirectionsCleared()
        } else if (event is MapAction.ShowCluster) {
            // Sets the renderer flag and reclusters so the change shows at once; the recluster is
            // skipped while the manager does not yet exist.
            clusterRenderer.isShowCluster = event.isShowCluster
            if (::clusterManager.isInitialized) {
                clusterManager.cluster()
            }
        } else if (event is MapAction.HideRoutingInfo) {
            // Removes the route line only; the stop markers in routingMarkers stay on the map.
            try {
                if (routingPolyline != null) {
                    routingPolyline?.remove()
                    routingPolyline = null
                }
            } catch (e: java.lang.IllegalArgumentException) {
                Log.e("ExploreFragment", "ExploreFragment , ClearDrawRouting : ${e.message}")
                e.printStackTrace()
            }
        } else if (event is MapAction.DrawRouting) {
            // The old line is removed first so only one route line is ever drawn.
            try {
                if (routingPolyline != null) {
                    routingPolyline?.remove()
                    routingPolyline = null
                }
            } catch (e: java.lang.IllegalArgumentException) {
                Log.e("ExploreFragment", "ExploreFragment , DrawRouting : ${e.message}")
                e.printStackTrace()
            }
            // The line's points follow the order of event.directions. With no map, routingPolyline
            // ends up null.
            routingPolyline = googleMap?.let { map ->
                val polylineOptions = PolylineOptions().apply {
                    color(ContextCompat.getColor(requireContext(), R.color.map_routing))
                }
                polylineOptions.addAll(event.directions)
                map.addPolyline(polylineOptions)
            }
        }
    }

    /**
     * Switches the screen between the route-building layouts. The binding parameter and
     * this.binding are the same object, so either one can be used.
     */
    private fun handleRoutingAction(event: RoutingAction, binding: FragmentExploreBinding) {
        when (event) {
            is RoutingAction.ShowRouteConfirm -> {
                binding.favoriteButton.visibility = View.GONE
                binding.routingButton.visibility = View.GONE
                anchorCurrentLocationButton()
                binding.routingTopView.hide()
                val routingDoneTopView = binding.routingDoneTopView
                routingDoneTopView.show()
                val wayPoints = event.wayPoints
                routingDoneTopView.setWayPoints(wayPoints)
                // Page 7 is not in the SHOW set, so setSheetPage also sets the view state to HIDE.
                setSheetPage(7)
                val bottomSheet = this.binding.bottomSheet
                bottomSheet.dragHandle.visibility = View.VISIBLE
                val routeConfirmView = bottomSheet.routeConfirmView
                routeConfirmView.show()
                routeConfirmView.setData(wayPoints, event.routeInfo)
                // The sheet is collapsed first, then fit-to-contents is turned off so the
                // expandedOffset set below takes effect and the expanded sheet stops 20dp from the
                // top.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior?.isFitToContents = false
                setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 180), true)
                val expandedOffset = PriceFormatter.dpToPx(requireContext(), 20)
                bottomSheetBehavior?.expandedOffset = expandedOffset
                // The route view gets the same offset so its layout matches the sheet's expanded
                // position.
                routeConfirmView.setConfig(expandedOffset)
                // The previous callback is removed before the new one is added, so only one
                // controls listener reacts to sheet states.
                bottomSheetCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
                val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                    // Dragging hides the controls, collapsing shows them, and half-expanded jumps
                    // to fully expanded (see setControlsVisibility).
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        setControlsVisibility(newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
                bottomSheetCallback = callback
                bottomSheetBehavior?.addBottomSheetCallback(callback)
            }

            is RoutingAction.ReloadRoute -> {
                // Shows the spinner in the route view before asking the view model to load the
                // route again.
                binding.bottomSheet.routeConfirmView.setLoading(true)
                viewModel.loadRoute()
            }

            is RoutingAction.UpdateCurrentLocation -> {
                binding.bottomSheet.routingCurrentLocationView.update(event.info)
            }

            is RoutingAction.EditRoute -> {
                // Opens the route editor: page 8 with no drag handle, a non-draggable sheet at
                // 120dp, and the full top bar showing the stops. A null route gives a null name
                // and an empty stop list.
                binding.favoriteButton.visibility = View.GONE
                binding.currentLocationButton.visibility = View.GONE
                binding.routingDoneTopView.hide()
                setSheetPage(8)
                val bottomSheet = binding.bottomSheet
                bottomSheet.dragHandle.visibility = View.GONE
                val route = event.route
                bottomSheet.routingBottomEditView.setFavoriteRouteName(route?.name)
                bottomSheet.routeConfirmView.setLoading(true)
                val routingTopView = binding.routingTopView
                routingTopView.show()
                routingTopView.setWayPoints(route?.wayPoints ?: emptyList())
                setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 120), false)
            }

            is RoutingAction.ShowRouteSaved -> {
                // A short confirmation snackbar anchored to the fragment root.
                val snackbar = Snackbar.make(this.binding.root, getString(2131952222), Snackbar.LENGTH_SHORT)
                snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(), 2131100385))
                snackbar.show()
            }

            is RoutingAction.ShowRoutingMode -> {
                // Enters route-building mode: the routing and search controls are hidden and the
                // favorite and route-option buttons are shown. With hideTopView both top bars are
                // hidden and the sheet keeps its height. Otherwise the top bar is minimized and
                // the sheet is hidden by giving it height 0.
                binding.routingButton.visibility = View.GONE
                binding.searchLayout.visibility = View.GONE
                binding.favoriteButton.visibility = View.VISIBLE
                binding.routeOptionButton.visibility = View.VISIBLE
                anchorCurrentLocationButton()
                val routingDoneTopView = binding.routingDoneTopView
                val routingTopView = binding.routingTopView
                if (event.hideTopView) {
                    routingTopView.hide()
                    routingDoneTopView.hide()
                } else {
                    routingTopView.minimize()
                    routingDoneTopView.hide()
                    setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 0), false)
                }
                // Anchors the search-this-area button to the routing top bar while the view model
                // reports route creation, and to the app bar otherwise.
                showCurrentLocationButton()
            }

            is RoutingAction.ResetRouting -> {
                // Restores the normal explore layout: both routing bars are hidden, the search and
                // routing controls come back, and the location button is re-anchored to the
                // routing button instead of the charger widget.
                binding.routingTopView.reset()
                binding.routingDoneTopView.hide()
                binding.routingTopView.hide()
                binding.routingButton.visibility = View.VISIBLE
                binding.favoriteButton.visibility = View.VISIBLE
                binding.searchLayout.visibility = View.VISIBLE
                binding.routeOptionButton.visibility = View.GONE
                val locationButton = this.binding.currentLocationButton
                locationButton.visibility = View.VISIBLE
                locationButton.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    anchorId = this@ExploreFragment.binding.routingButton.id
                }
                showCurrentLocationButton()
            }

            is RoutingAction.ExitRoutingMode -> {
                binding.routingTopView.minimize()
            }

            is RoutingAction.HideRoutingTopView -> {
                binding.routingTopView.hide()
            }

            is RoutingAction.AddRoutingList -> {
                // Redraws the stop markers from scratch. Every old marker is removed, then one
                // marker is added per waypoint that has a position, tagged with the waypoint's
                // list index. Index 0 gets a fixed icon; the others get a rendered number.
                val wayPoints = event.list
                binding.routingTopView.setWayPoints(wayPoints)
                try {
                    for (marker in routingMarkers) {
                        marker?.remove()
                    }
                    // The list is emptied only after every marker in it has been removed, so no
                    // marker stays on the map without a reference.
                    if (routingMarkers.isNotEmpty()) {
                        routingMarkers.clear()
                    }
                } catch (e: java.lang.IllegalArgumentException) {
                    Log.e("ExploreFragment", "ExploreFragment , clearRoutingMarker : ${e.message}")
                    e.printStackTrace()
                }
                // Waypoints without a position are skipped, but the index still counts them. For
                // [A, B without position, C], markers are tagged 0 and 2, and C is labelled with
                // StringUtils.toMarkerLabel(2).
                wayPoints.forEachIndexed { index, wayPoint ->
                    val latLng = wayPoint.latLng
                    if (latLng != null) {
                        val marker = if (index == 0) {
                            val markerOptions = MarkerOptions()
                                .position(latLng)
                                .icon(PriceFormatter.bitmapDescriptorRes(2131231828))
                            addTaggedMarker(markerCollection, markerOptions, index)
                        } else {
                            // Draws the stop number into a bitmap used as the marker icon
                            val markerView = LayoutInflater.from(context).inflate(2131493238, null, false)
                            // The number view is required; if the inflated layout lacks it, a
                            // NullPointerException names the missing resource.
                            val numberView = markerView.findViewById<TextView>(2131297378)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: "
                                        .plus(markerView.resources.getResourceName(2131297378))
                                )
                            // The inflated root must be a FrameLayout; the cast fails otherwise.
                            val rootView = markerView as FrameLayout
                            numberView.text = StringUtils.toMarkerLabel(index)
                            // Both dimensions are measured AT_MOST 30dp, so the label bitmap is
                            // never larger than 30dp square. If dpToPx returns 90 for 30dp, the
                            // bitmap is at most 90 by 90 pixels.
                            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                                PriceFormatter.dpToPx(requireContext(), 30),
                                View.MeasureSpec.AT_MOST
                            )
                            rootView.measure(
                                widthSpec,
                                View.MeasureSpec.makeMeasureSpec(
                                    PriceFormatter.dpToPx(requireContext(), 30),
                                    View.MeasureSpec.AT_MOST
                                )
                            )
                            // The bitmap takes the measured size, so measuring has to come first.
                            // Bitmap.createBitmap rejects a zero width or height.
                            val bitmap = Bitmap.createBitmap(
                                rootView.measuredWidth,
                                rootView.measuredHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            val canvas = Canvas(bitmap)
                            // The view is detached, so it is laid out by hand at its measured size
                            // before being drawn onto the bitmap's canvas.
                            rootView.layout(0, 0, rootView.measuredWidth, rootView.measuredHeight)
                            rootView.draw(canvas)
                            val markerOptions = MarkerOptions()
                                .position(latLng)
                                .icon(PriceFormatter.bitmapDescriptor(bitmap))
                            addTaggedMarker(markerCollection, markerOptions, index)
                        }
                        routingMarkers.add(marker)
                        // Reclusters once after every stop marker is added, which requires the
                        // cluster manager to exist already.
                        clusterManager.cluster()
                    }
                }
            }

            is RoutingAction.ShowCurrentLocationView -> {
                // Shows the current-location stop page, page 9, with no drag handle and a fixed
                // 150dp sheet.
                val bottomSheet = this.binding.bottomSheet
                bottomSheet.dragHandle.visibility = View.GONE
                setSheetPage(9)
                val routingCurrentLocationView = bottomSheet.routingCurrentLocationView
                routingCurrentLocationView.show()
                routingCurrentLocationView.setInfo(event.info)
                setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 150), false)
            }

            is RoutingAction.OpenFavoriteRoutes -> {
                // Opens the saved-lists destination on pager page 2 and passes on whether it
                // should announce a deletion.
                val navController = ImageLoaderHelper.findNavController(this)
                val bundle = Bundle()
                bundle.putInt("pagerPosition", 2)
                bundle.putBoolean("isShowSnackBarDeletedSuccess", event.isShowSnackBarDeletedSuccess)
                navController.navigate(2131296338, bundle)
            }

            else -> {}
        }
    }

    /**
     * Handles search-bar events: opening the search screen, filling the query, or clearing
     * everything.
     */
    private fun handleSearchAction(event: SearchAction, binding: FragmentExploreBinding) {
        when (event) {
            is SearchAction.OpenSearchByKeywordFragment -> {
                openSearch(event.searchType)
            }
            is SearchAction.SetSearchView -> {
                // Passing false as the submit flag only fills the text and does not run a query.
                binding.searchView.setQuery(event.keyWord, false)
            }

            is SearchAction.ResetSearch -> {
                // Clears the query without submitting it, resets the map selection and data, hides
                // the keyboard and collapses the sheet.
                binding.searchView.setQuery("", false)
                resetMapState()
                ViewUtils.hideKeyboard(this.binding.root)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            else -> {}
        }
    }

    /**
     * Handles the sheet's content pages and indicators. Several alias events are forwarded by
     * calling this method again with the matching event, so each page's setup lives in one branch.
     */
    private fun handleExploreAction(event: ExploreAction, binding: FragmentExploreBinding) {
        when (event) {
            is ExploreAction.ShowLoading -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            is ExploreAction.HideLoading -> {
                binding.progressBar.visibility = View.GONE
            }

            is ExploreAction.UpdateRouteConfirm -> {
                val routeConfirmView = binding.bottomSheet.routeConfirmView
                val isLoading = event.isLoading
                routeConfirmView.setLoading(isLoading)
                routeConfirmView.updateCreateRouteButton(isLoading, event.data)
            }

            is ExploreAction.ShowAlert -> {
                Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            }

            is ExploreAction.ShowInitialView -> {
                showInitialSheet()
            }

            is ExploreAction.ShowBottomSheet -> {
                // Makes the sheet visible without touching its height or drag settings.
                binding.bottomSheet.root.visibility = View.VISIBLE
            }

            is ExploreAction.HideBottomSheet -> {
                // Height 0 makes the sheet INVISIBLE and not draggable, through
                // setBottomSheetDefaultHeight.
                setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 0), false)
            }

            is ExploreAction.ShowRoutingListView -> {
                // Page 6 is in the SHOW set; the sheet peeks at 180dp and cannot be dragged.
                setSheetPage(6)
                setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 180), false)
            }

            is ExploreAction.SetSearchAreaLabel -> {
                binding.bottomSheet.searchAreaResultView.setLabel(event.label)
            }

            is ExploreAction.ShowSearchAreaResult -> {
                // Page 5 with a fixed 120dp sheet. The callback is removed, so sheet states no
                // longer hide or show the map controls.
                setSheetPage(5)
                binding.bottomSheet.searchAreaResultView.show()
                setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 120), false)
                bottomSheetCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
            }

            // The view model's names for the overview (zoomed out): the search-area result page and its count.
            is ExploreAction.ShowOverview -> handleExploreAction(ExploreAction.ShowSearchAreaResult.instance, binding)
            is ExploreAction.SetLabelSearchOverviewBottomSheet -> handleExploreAction(ExploreAction.SetSearchAreaLabel(event.label), binding)

            is ExploreAction.ShowNearYouView -> {
                // The near-you page 1 is a draggable sheet with a handle, peeking at 148dp. Its
                // expanded offset is 20dp plus the app bar height, so when expanded the sheet
                // stops just below the app bar.
                setSheetPage(1)
                val exploreBinding = this.binding
                exploreBinding.bottomSheet.dragHandle.visibility = View.VISIBLE
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 148), true)
                bottomSheetBehavior?.isFitToContents = false
                // The offset needs the app bar's measured height, so it is set once the app bar
                // has been laid out. doOnLayout runs at once if layout has already happened. For
                // example, 60px for 20dp plus a 168px app bar gives 228.
                exploreBinding.appBarLayout.doOnLayout {
                    val expandedOffset = PriceFormatter.dpToPx(requireContext(), 20) + it.height
                    bottomSheetBehavior?.expandedOffset = expandedOffset
                    exploreBinding.bottomSheet.nearYouView.setConfig(expandedOffset)
                }
                bottomSheetCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
                val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        setControlsVisibility(newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
                bottomSheetCallback = callback
                bottomSheetBehavior?.addBottomSheetCallback(callback)
            }

            is ExploreAction.ShowStationView -> {
                binding.bottomSheet.nearYouView.setStationNearYou(event.stations)
            }

            is ExploreAction.StationFound -> {
                // For example, a count of 3 gives "3 " followed by the available-equipment label.
                val result = event.stationFound.toString() + " " +
                    getString(R.string.summary_equipment_available_label)
                binding.bottomSheet.nearYouView.setStationFound(result)
            }

            is ExploreAction.ShowStationDetail -> {
                // The view also gets the view model's current route-creating flag.
                binding.bottomSheet.stationDetailView.setStation(event.station, viewModel.isRouteCreating)
            }

            // The view model's name for the near-you sheet.
            is ExploreAction.ShowNearByView -> handleExploreAction(ExploreAction.ShowNearYouView.instance, binding)

            // The view model names the tapped station by its id; the sheet loads it.
            is ExploreAction.ShowStationDetailBottomSheet -> {
                // Page 2 with a fixed 180dp sheet. The view loads the station itself from the id.
                setSheetPage(2)
                setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 180), false)
                binding.bottomSheet.stationDetailView.loadStationInfo(event.stationId, viewModel.isRouteCreating)
            }

            is ExploreAction.ShowNoFilterResult -> {
                // Page 4 with a fixed 250dp sheet. The callback is removed before the height
                // changes.
                setSheetPage(4)
                val bottomSheet = this.binding.bottomSheet
                bottomSheetCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
                setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 250), false)
                bottomSheet.noFilterResultView.show()
            }

            is ExploreAction.FavoriteStateChanged -> {
                // Updates the place view's favorite mark, then reports the change when
                // isShowSnackBar is set. A save gets a long snackbar whose action opens the saved
                // lists; a removal gets a short one. With isShowSnackBar false, only the view is
                // updated.
                val placeDetailView = this.binding.bottomSheet.placeDetailView
                val isFavorite = event.isFavorite
                placeDetailView.setFavorite(event.placeId, isFavorite)
                val isShowSnackBar = event.isShowSnackBar
                if (isFavorite) {
                    val savedText = getString(2131952051)
                    var label = getString(2131952098)
                    val placeLabel = getString(2131952021)
                    val pagerPosition: Int
                    // While the place detail page is shown, the message names places and the
                    // action opens pager page 1. Otherwise it uses the other label and page 0.
                    if (viewModel.bottomViewType == ExploreBottomViewType.PLACE_DETAIL_VIEW) {
                        label = placeLabel
                        pagerPosition = 1
                    } else {
                        pagerPosition = 0
                    }
                    if (isShowSnackBar) {
                        // The text goes through HTML so that the label part is shown in bold.
                        val snackbar = Snackbar.make(
                            this.binding.root,
                            StringUtils.fromHtml("$savedText <b>$label</b>"),
                            Snackbar.LENGTH_LONG
                        )
                        // Reaches into the Material snackbar layout to turn off all-caps text and
                        // make the action white. This relies on the first child of the snackbar
                        // view being a SnackbarContentLayout.
                        val snackbarView = snackbar.view as ViewGroup
                        val textView = snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_text)
                        (textView as TextView).isAllCaps = false
                        (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)
                        snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(), 2131100385))
                        // The action keeps the pagerPosition chosen when the snackbar was built.
                        snackbar.setAction(getString(2131952472)) {
                            val bundle = Bundle()
                            bundle.putInt("pagerPosition", pagerPosition)
                            ImageLoaderHelper.findNavController(this).navigate(2131296338, bundle)
                        }
                        snackbar.show()
                    }
                } else if (isShowSnackBar) {
                    val snackbar = Snackbar.make(this.binding.root, getString(2131952471), Snackbar.LENGTH_SHORT)
                    snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(), 2131100385))
                    snackbar.show()
                }
            }

            is ExploreAction.UpdateStationDetail -> {
                this.binding.bottomSheet.stationDetailView.update(event.data)
            }

            is ExploreAction.ShowPlaceDetail -> {
                // Page 3 without a drag handle. Once the place view is laid out, the collapsed
                // sheet peeks at the view's height plus 20dp, so the whole card shows. For
                // example, 540px plus 60px gives 600.
                setSheetPage(3)
                val exploreBinding = this.binding
                exploreBinding.bottomSheet.dragHandle.visibility = View.GONE
                val placeDetailView = exploreBinding.bottomSheet.placeDetailView
                placeDetailView.setPlace(event.place, event.isFavorite, event.routeActionButtonViewType)
                placeDetailView.doOnLayout {
                    val margin = PriceFormatter.dpToPx(requireContext(), 20)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    bottomSheetBehavior?.isFitToContents = false
                    setBottomSheetDefaultHeight(it.height + margin, false)
                }
                // The callback is removed at once, before the deferred height change runs.
                bottomSheetCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
            }

            // The view model's name for the place sheet; whether the place is saved comes with FavoriteStateChanged.
            is ExploreAction.ShowPlaceDetailBottomSheet ->
                handleExploreAction(ExploreAction.ShowPlaceDetail(event.place, event.isRoutingMode, event.buttonActionButtonView), binding)

            is ExploreAction.UpdatePlaceDetail -> {
                binding.bottomSheet.placeDetailView.update(event.data)
            }

            is ExploreAction.HighlightCurrentLocation -> {
                // Tints the location button with the routing colour; ClearCurrentLocationHighlight
                // removes the tint.
                this.binding.currentLocationButton.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.map_routing)
                )
            }

            is ExploreAction.ClearCurrentLocationHighlight -> {
                this.binding.currentLocationButton.setColorFilter(null)
            }

            is ExploreAction.UpdateSearchButtonVisibility -> {
                // Reads the live sheet state and stores a visibility for the search button:
                // visible unless the sheet is being dragged. The button itself changes only at the
                // next camera move start.
                sheetMode = bottomSheetBehavior?.state ?: sheetMode
                searchButtonVisibility = if (sheetMode != BottomSheetBehavior.STATE_DRAGGING) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            is ExploreAction.HideSearchThisArea -> {
                // Hides the button now and also clears the pending visibility, so the next camera
                // move does not bring it back.
                this.binding.btnSearchThisArea.visibility = View.GONE
                searchButtonVisibility = View.GONE
            }

            // The view model's names for the search-this-area button (offered while the map's centre is off the user's).
            is ExploreAction.ShowSearchAreaButton -> handleExploreAction(ExploreAction.UpdateSearchButtonVisibility.instance, binding)
            is ExploreAction.HideSearchAreaButton -> handleExploreAction(ExploreAction.HideSearchThisArea.instance, binding)

            // The view model's names for the near-you count and list as the view comes back (showBottomViewByMapType).
            is ExploreAction.ShowNearByCount -> handleExploreAction(ExploreAction.StationFound(event.count), binding)
            is ExploreAction.SetStationNearYouToBottomSheet -> handleExploreAction(ExploreAction.ShowStationView(event.stations), binding)

            else -> {}
        }
    }

    /**
     * Turns view retention on before any view exists, and registers a back handler tied to the
     * fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRetainView = true
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is handled in this order: an expanded sheet collapses (hiding the
                    // keyboard), then route creation gets the view model's back handling, and
                    // otherwise the press goes on to the next handler.
                    if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                        ViewUtils.hideKeyboard(binding.root)
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else if (viewModel.isRouteCreating) {
                        viewModel.onBackPressed(false)
                    } else {
                        // Disabling this callback before re-dispatching keeps the dispatcher from
                        // calling it again for the same press. It is not re-enabled here.
                        isEnabled = false
                        // API 33 and up re-dispatch through the dispatcher; older versions call
                        // the activity's onBackPressed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        } else {
                            activity?.onBackPressed()
                        }
                    }
                }
            }
        )
    }

    /**
     * Passes permission results to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Stores the map, turns off the built-in my-location button, registers the camera and marker
     * listeners, and starts the camera at DEFAULT_LOCATION at zoom 15. It then builds the cluster
     * manager, renderer and marker collection that the event handlers need, and starts the
     * location flow.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.isMyLocationButtonEnabled = false
        map.setOnCameraMoveStartedListener(this)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, 15f))
        map.setOnMarkerClickListener(this)
        map.setOnCameraIdleListener(this)
        val currentMap = googleMap
        if (currentMap != null) {
            clusterManager = ClusterManager(context, currentMap)
            val renderer = MapClusterRenderer(requireContext(), currentMap, clusterManager)
            clusterRenderer = renderer
            clusterManager.renderer = renderer
            markerCollection = clusterManager.markerManager.newCollection()
            markerCollection.setOnMarkerClickListener(this)
            // Tapping a cluster animates one zoom level closer, centred on the cluster. Returning
            // true marks the tap as handled.
            clusterManager.setOnClusterClickListener { cluster ->
                currentMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(cluster.position, currentMap.cameraPosition.zoom + 1f)
                )
                true
            }
            // Tapping a single item is handed to the view model. Returning true marks the tap as
            // handled.
            clusterManager.setOnClusterItemClickListener { item ->
                viewModel.onClusterItemClicked(item)
                true
            }
        }
        // updateMyLocation either starts location updates or asks for permission. initLocation
        // then clears lastLatLng while permission is still missing.
        updateMyLocation()
        initLocation()
        // The observer starts only if permission is already granted. Otherwise
        // onPermissionsGranted starts it. It is tied to the view lifecycle.
        if (locationPermissionGranted) {
            locationViewModel.location.observe(viewLifecycleOwner) { location ->
                lastLatLng = location.latLng
            }
        }
    }

    /**
     * EasyPermissions can report a partial grant, so both location permissions are checked again.
     * Location starts only when both are held.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Timber.tag("LocationLog").d(
            "permissions are granted " +
                EasyPermissions.hasPermissions(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
        )
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            locationPermissionGranted = true
            initLocation()
            if (locationPermissionGranted) {
                locationViewModel.location.observe(viewLifecycleOwner) { location ->
                    lastLatLng = location.latLng
                }
            }
            // Starts location updates now that permission exists.
            locationViewModel.location.activeLocationListener()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Denials only show a toast. The map keeps working without the device location.
        Toast.makeText(requireContext(), "Location permissions are denied", Toast.LENGTH_LONG).show()
    }

    /**
     * Any marker tap first resets the map state (deselecting and reloading, or leaving routing),
     * then reports the marker. Returning false lets the map apply its default behaviour for a
     * tapped marker.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        resetMapState()
        if (isMarkerClickable) {
            viewModel.onMarkerClicked(marker)
        }
        return false
    }

    /**
     * Reloads what the sheet showed before the fragment was left, then applies any result left by
     * the screens above, then removes leftover pin and preview markers.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isRouteCreating) {
            viewModel.updateBottomView()
        } else {
            // Near-you and overview reload by zoom level. Station detail reloads its station, or
            // falls back to a zoom-level load when no station id is stored.
            when (viewModel.bottomViewType) {
                ExploreBottomViewType.NEAR_BY_VIEW, ExploreBottomViewType.OVERVIEW -> {
                    viewModel.loadByZoomLevel()
                }

                ExploreBottomViewType.STATION_DETAIL_VIEW -> {
                    if (viewModel.selectedStationId.isEmpty()) {
                        viewModel.loadByZoomLevel()
                    } else {
                        viewModel.loadStationDetail(viewModel.selectedStationId)
                    }
                }

                ExploreBottomViewType.INITIAL_VIEW -> {
                    // The initial load is skipped once when skipInitialLoad is set. The flag is
                    // then cleared, so the next resume loads again.
                    if (!viewModel.skipInitialLoad) {
                        viewModel.loadInitialView()
                    }
                    viewModel.skipInitialLoad = false
                }

                else -> {}
            }
            // Runs after the loads above so the bottom view matches the reloaded type.
            viewModel.updateBottomView()
        }
        // What a screen above (search, place detail, the saved lists) left for the map as it went back;
        // after the bottom view above, which would reset the view type the result sets.
        viewModel.handleNavigationEvent()

        try {
            // Pins are cleared on every resume, so a pin does not outlive a trip to another
            // screen.
            if (pinMarker != null) {
                pinMarker?.remove()
                pinMarker = null
            }
            if (previewMarker != null) {
                previewMarker?.remove()
                previewMarker = null
            }
        } catch (e: java.lang.IllegalArgumentException) {
            Log.e("ExploreFragment", "ExploreFragment , onResume : ${e.message}")
            e.printStackTrace()
        }

        // Passes the resume on to the charger widget.
        binding.chargerWidget.onResume()
    }

    /**
     * Returns the same root view on every creation while retention is on. For example, the first
     * call inflates and stores the view, and coming back from search returns that same view with
     * its listeners and map still attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        retainedView?.takeIf { isRetainView }?.let { return it }
        return super.onCreateView(inflater, container, savedInstanceState).also { retainedView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View setup runs once per fragment, guarded by isViewInitialized; the view model's events
        // are observed by BaseFragment.onViewStateRestored (after this) on every view creation.
        if (!isViewInitialized) {
            isViewInitialized = true
            // The map arrives later through onMapReady; without the child map fragment, no map
            // callbacks happen.
            val mapFragment = childFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment?

            mapFragment?.getMapAsync(this@ExploreFragment)
            binding.filterWidget.apply {
                bind(childFragmentManager)
            }
            // The behaviour comes from the sheet root's CoordinatorLayout params and is kept in a
            // field for every page change.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
            binding.routingTopView.hide()
            binding.routingDoneTopView.hide()

            // The Places SDK is initialized once here, with the value returned by
            // StringUtils.decodeConstant.
            Places.initialize(requireContext(), StringUtils.decodeConstant())
            // Adjust the icon size
            val scaleFactor = 1.2f
            val originalBitmap =
                BitmapFactory.decodeResource(resources, R.drawable.ic_route_custom_red)
            bitmapPinOnMapSelected = Bitmap.createScaledBitmap(
                originalBitmap,
                (originalBitmap.width * scaleFactor).toInt(),
                (originalBitmap.height * scaleFactor).toInt(),
                false
            )

            binding.searchView.apply {
                // Focus changes on the search field are reported to the view model.
                setOnQueryTextFocusChangeListener { _, hasFocus ->
                    viewModel.onSearchFocusChanged(hasFocus)
                }
                // The submit button inside the appcompat SearchView triggers the search. If that
                // button is not found, no listener is set.
                findViewById<ImageView>(androidx.appcompat.R.id.search_go_btn)?.setOnClickListener {
                    viewModel.onClickSearch()
                }
            }

            val bottomSheet = binding.bottomSheet
            // The sheet pages only report taps. Each listener forwards to the view model, and the
            // resulting events come back through handleEvent.
            bottomSheet.nearYouView.apply {
                setClickMapButtonListener { viewModel.onClickNearYouMap() }
                setClickItemListener { viewModel.onClickNearYouItem(it) }
            }
            bottomSheet.routeConfirmView.apply {
                setClickMapButtonListener { viewModel.onClickRouteMap() }
                setClickAddStopListener { viewModel.onClickAddStop() }
                setClickCreateRouteListener { viewModel.onClickCreateRoute() }
                setClickRemoveRouteListener { viewModel.onClickRemoveRoute() }
                setClickNavigationListener { viewModel.onClickRouteNavigation() }
            }
            bottomSheet.routingCurrentLocationView.apply {
                setClickRemoveStopListener { viewModel.onClickRemoveStop() }
                setClickAddStopListener { viewModel.onClickAddStop() }
            }
            bottomSheet.stationDetailView.apply {
                setClickNavigationButtonListener { latLng, name -> openInMaps(latLng, name) }
                setClickStationDetailContainerListener { viewModel.onClickStationDetail() }
                setClickAddStopListener { viewModel.onClickAddStop() }
                setClickRemoveStopListener { viewModel.onClickRemoveStop() }
                setClickCreateRouteButtonListener { viewModel.onClickCreateRoute() }
                setClickOpenSavedStation { viewModel.onClickOpenSavedStation() }
                // A station detail render resets the sheet, app bar and filter backgrounds.
                setClickRenderViewListener { resetOverlayBackgrounds() }
            }
            bottomSheet.placeDetailView.apply {
                setClickNavigationButtonListener { latLng, name -> openInMaps(latLng, name) }
                setClickFavoriteButtonListener { viewModel.onClickFavoritePlace() }
                setClickPlaceDetailContainerListener { ScreenActionHandler(1, this@ExploreFragment).invoke(it) }
                setClickCreateRouteButtonListener { viewModel.onClickCreateRoute() }
                setClickRemoveStopListener { viewModel.onClickRemoveStop() }
                setClickAddStopListener { viewModel.onClickAddStop() }
            }
            bottomSheet.noFilterResultView.setClickClearFilterButtonListener { viewModel.onClickClearFilter() }
            binding.btnSearchThisArea.setOnClickListener { viewModel.onClickSearchThisArea() }

            // On API 33 and up, the notification permission is asked for once per first view
            // creation. With a rationale, an EasyPermissions dialog uses request code 128;
            // otherwise the system prompt is launched directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d("ExploreFragment", "hasPermissions: PERMISSION_GRANTED")
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    val rationale = getString(2131952035)
                    EasyPermissions.requestPermissions(
                        this,
                        rationale,
                        128,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                } else {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            // The map's floating buttons use single-click listeners and forward to the view model.
            ViewUtils.setOnSingleClickListener(binding.currentLocationButton) { viewModel.onClickCurrentLocation() }
            ViewUtils.setOnSingleClickListener(binding.favoriteButton) { viewModel.onClickFavoriteList() }
            ViewUtils.setOnSingleClickListener(binding.routingButton) { viewModel.onClickRouting() }
            binding.routingTopView.apply {
                setClickCloseButtonListener { viewModel.onClickCloseRouting() }
                setClickChooseDestinationListener { viewModel.onClickChooseDestination() }
                setClickChangeDestinationListener { viewModel.onClickChangeDestination() }
                // while a saved route is edited, done confirms its name and stops (ViewActionLambda case 2)
                setClickDoneButtonListener {
                    if (viewModel.routeViewType == RouteViewType.FAVORITE_EDIT_VIEW) ViewActionLambda(2, this@ExploreFragment).invoke()
                    else viewModel.onClickRoutingDone()
                }
                setClickSaveButtonListener { viewModel.onClickSaveRoute() }
                // the route's stops open in the route editor (RouteEditFragment)
                setClickEditButtonListener { ActionLambda(4, this@ExploreFragment).invoke() }
            }
            // the left frame closes the route (true), the right one edits it (false)
            binding.routingDoneTopView.setClickCloseButtonListener { close ->
                if (close) viewModel.onClickCloseRouting() else viewModel.onClickEditRoute()
            }
            ViewUtils.setOnSingleClickListener(binding.routeOptionButton) { viewModel.onClickRouteOption() }
        }
    }

    /**
     * Despite its name, it moves only the search-this-area button: anchored under the routing top
     * bar while creating a route, and under the app bar otherwise.
     */
    private fun showCurrentLocationButton() {
        val binding = binding
        val searchButton = binding.btnSearchThisArea

        val anchor = if (viewModel.isRouteCreating) {
            binding.routingTopView.id
        } else {
            binding.appBarLayout.id
        }

        searchButton.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            anchorId = anchor
        }
    }

    /**
     * Shows the current-location button and anchors it to the charger widget for the routing
     * layouts.
     */
    private fun anchorCurrentLocationButton() {
        val binding = binding
        val locationButton = binding.currentLocationButton
        locationButton.visibility = View.VISIBLE
        locationButton.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            anchorId = binding.chargerWidget.id
        }
    }

    /**
     * Once the map exists and permission is still missing, it forgets the last location and asks
     * for permission again. Errors are logged.
     */
    @SuppressLint("MissingPermission")
    private fun initLocation() {
        if (googleMap != null) {
            try {
                if (!locationPermissionGranted) {
                    lastLatLng = null
                    updateMyLocation()
                }
            } catch (e: Throwable) {
                Timber.tag("Exception").e(e)
            }
        }
    }

    /**
     * Leaves route creation through the view model. Otherwise it resets the map and pin modes and
     * sends a search reset to the view model. Either way, the camera then animates to the last
     * device location at zoom 15, if one is known.
     */
    private fun onDirectionsCleared() {
        if (viewModel.isRouteCreating) {
            viewModel.exitRouting()
        } else {
            viewModel.mapViewType = MapViewType.MAP_INITIAL
            viewModel.pinEventType = PinEventType.IDLE
            viewModel.onAction(SearchAction.ResetSearch.instance)
        }
        lastLatLng?.let { latLng ->
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
    }

    /**
     * Sets the collapsed height and whether the user can drag the sheet. Height 0 makes the sheet
     * INVISIBLE, so it keeps its layout space but is not drawn.
     */
    private fun setBottomSheetDefaultHeight(height: Int, isDraggable: Boolean) {
        bottomSheetBehavior?.run {
            peekHeight = height
            this.isDraggable = isDraggable
        }
        binding.bottomSheet.root.visibility = if (height == 0) View.INVISIBLE else View.VISIBLE
        // Resets the sheet's top padding on API 28 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            lifecycleScope.launch {
                delay(5)
                binding.bottomSheet.root.apply {
                    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                }
            }
        }
    }

    /**
     * Shows the view flipper child at the given index. Pages 1, 4, 5 and 6 set the view state to
     * SHOW, other non-zero pages set HIDE, and page 0 leaves it unchanged. For example, page 3
     * gives HIDE, while page 0 after page 5 keeps SHOW.
     */
    fun setSheetPage(type: Int) {
        if (type != 0) {
            if (type != 1 && type != 4 && type != 5 && type != 6) {
                viewModel.viewState.value = ViewState.HIDE
            } else {
                viewModel.viewState.value = ViewState.SHOW
            }
        }
        binding.bottomSheet.viewFlipper.displayedChild = type
    }

    /**
     * The starting page 0 has no handle and a fixed 150dp sheet.
     */
    fun showInitialSheet() {
        val binding = binding.bottomSheet

        setSheetPage(0)
        binding.dragHandle.visibility = View.GONE
        setBottomSheetDefaultHeight(PriceFormatter.dpToPx(requireContext(), 150), false)
    }

    /**
     * Dragging hides the five map controls and collapsing shows them again. Half-expanded jumps
     * straight to expanded, so the sheet never rests half open. Other states change nothing.
     */
    private fun setControlsVisibility(state: Int) {
        val binding = binding
        when (state) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                VisibilityAnimator.hide(binding.currentLocationButton)
                VisibilityAnimator.hide(binding.favoriteButton)
                VisibilityAnimator.hide(binding.routingButton)
                VisibilityAnimator.hide(binding.btnSearchThisArea)
                VisibilityAnimator.hide(binding.chargerWidget)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                VisibilityAnimator.show(binding.currentLocationButton)
                VisibilityAnimator.show(binding.favoriteButton)
                VisibilityAnimator.show(binding.routingButton)
                VisibilityAnimator.show(binding.btnSearchThisArea)
                VisibilityAnimator.show(binding.chargerWidget)
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun resetOverlayBackgrounds() {
        val binding = binding
        // isAtLeast(INITIALIZED) is false only in DESTROYED, so the reset runs unless the fragment
        // has been destroyed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            binding.bottomSheet.nearYouView.deselect()
            // Clears the near-you selection and restores the default sheet background, and gives
            // the app bar and filter widget transparent backgrounds.
            binding.bottomSheet.root.setBackgroundResource(2131231615)

            binding.appBarLayout.setBackgroundResource(android.R.color.transparent)
            binding.filterWidget.setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * Always deselects the current cluster item through the view model. During route creation it
     * then hides the sheet and minimizes the routing bar; otherwise it reloads data for the
     * current zoom.
     */
    private fun resetMapState() {
        viewModel.onAction(MapAction.HideCluster.INSTANCE)

        if (viewModel.isRouteCreating) {
            // Full routing mode cleanup - exit routing view
            viewModel.onAction(ExploreAction.HideBottomSheet.instance)
            viewModel.onAction(RoutingAction.ExitRoutingMode.instance)

        } else {
            viewModel.loadByZoomLevel()
        }
    }

    /**
     * With both location permissions, it starts location updates and records the grant. Otherwise
     * it asks for both with request code 125 and an explanation, and the answer arrives through
     * onRequestPermissionsResult.
     */
    private fun updateMyLocation() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest
                    .permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // refresh the current location
            locationViewModel.location.activeLocationListener()
            locationPermissionGranted = true
        } else {
            val rationale = getString(R.string.permission_explanation_location)

            EasyPermissions.requestPermissions(
                this,
                rationale,
                125,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest
                    .permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    /**
     * Opens the search list with the current query, whether a place search was asked for, the last
     * location and the routing flag.
     */
    private fun openSearch(type: SearchType) {
        val nav = ImageLoaderHelper.findNavController(this)

        val text = binding.searchView.query.toString()
        val isPlace = type == SearchType.PLACE
        // Coordinates are sent as floats and become 0.0 when no device location is known.
        val lat = lastLatLng?.latitude?.toFloat() ?: 0.0f
        val long = lastLatLng?.longitude?.toFloat() ?: 0.0f
        val isRoutingMode = viewModel.isRouteCreating

        val bundle = Bundle()
        bundle.putString("keyword", text)
        bundle.putBoolean("isSearchStatePlace", isPlace)
        bundle.putFloat("longitude", long)
        bundle.putFloat("latitude", lat)
        bundle.putBoolean("isRoutingMode", isRoutingMode)
        nav.navigate(
            R.id.action_exploreFragment_to_searchAreaListFragment,
            bundle
        )
    }

    /**
     * Unmarks the previous item, marks the new one and reclusters once so both are redrawn.
     * Selecting the same item again leaves it selected. This requires the cluster manager to
     * exist.
     */
    fun selectItem(item: MapMarker) {
        selectedItem?.apply {
            isSelected = false
            clusterManager.updateItem(this)
        } // Unmark the previously selected cluster item
        item.isSelected = true // Mark the new cluster item as selected
        clusterManager.updateItem(item)
        clusterManager.cluster()
        selectedItem = item // Store the selected cluster item
    }

    /**
     * Builds a geo URI of the form "geo:<position>?q=<position>(<name>)" from
     * AppUtils.latLngToString and opens it in the Google Maps app only. A null position leaves
     * both position parts empty.
     */
    private fun openInMaps(
        latLng: LatLng?,
        placeName: String
    ) {
        val latLongRequest1 = latLng?.let { it1 ->
            AppUtils.latLngToString(
                it1
            )
        } ?: ""
        val latLongRequest2 = if (latLng != null) {
            AppUtils.latLngToString(latLng) ?: ""
        } else {
            ""
        }

        val uri = Uri.parse("geo:$latLongRequest1?q=$latLongRequest2($placeName)")
        // Create an Intent to open Google Maps
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")
        startActivity(intent)
    }

    companion object {
        val DEFAULT_LOCATION = LatLng(13.736717, 100.523186)

        /** openInMaps for the Java actions (app/review2/MultiActionLambda). */
        @JvmStatic
        fun openInMaps(fragment: ExploreFragment, latLng: LatLng?, placeName: String) = fragment.openInMaps(latLng, placeName)

        /** openSearch for the Java actions (app/navigation/ViewActionHandler kind 6). */
        @JvmStatic
        fun openSearch(fragment: ExploreFragment, type: SearchType) = fragment.openSearch(type)
    }
}
