/*
 * Drives the explore map screen. It turns camera moves, marker taps, button clicks and navigation
 * results into map, search, routing and bottom-sheet events sent through sendEvent, and it keeps
 * the screen's state in plain mutable fields. Station loads run through two shared flows collected
 * in init: handleLoadApiWithZoomLevel uses the zoom level to pick either an overview load for the
 * visible bounds or a nearby load around the bounds centre. The results land in showOverview or
 * showNearBy, which draw the markers and the bottom sheet. A route is the ordered stop list in
 * wayPoints; changes to it are followed by wayPointStore.save, a routing-panel update and a
 * directions fetch. Flags such as isRouteMode, isStationDetailShown and pinEventType decide
 * whether a camera move reloads stations, so handlers that leave a mode reset them before asking
 * for a reload.
 */
package explore.presenter.main

import android.os.Bundle
import biometric.BiometricRepository
import biometric.BiometricSession
import app.context.ContextHolder
import app.explore.domain.BoundsLoader
import app.route.sync.FavoritePlaceStore
import app.explore.domain.FavoriteRouteStore
import app.explore.domain.NearbyFlowFactory
import placedetail.PlaceDetailDataSource
import app.explore.domain.StationDetailSource
import app.explore.domain.BoundsSource
import app.route.sync.FavoriteChecker
import app.route.sync.PlaceDetailSource
import app.place.detail.remove
import app.charger.repository.LocationHolder
import app.geocode.AddressResolver
import app.logging.AppLogger
import marker.MapMarker
import app.marker.PinMarker
import app.navigation.ExploreDestinations
import app.navigation.NavigationResultHolder
import app.explore.domain.NearbyMarkerSource
import app.route.sync.PlaceSearchSource
import app.place.WayPointStore
import app.route.RouteLoader
import app.route.RouteRepository
import app.route.StationRepository
import app.transit.RouteDirection
import app.ui.common.BaseViewModel
import app.util.toLatLng
import app.viewstate.ViewStateStore
import com.component.state.RouteActionButtonViewType
import com.ixnelio.domain.map.PinTag
import com.ixnelio.domain.model.RouteModel
import com.ixnelio.domain.model.WayPointModel
import com.ixnelio.domain.model.WayPointType
import com.ixnelio.domain.state.ExploreBottomViewType
import com.ixnelio.domain.state.MapViewType
import com.ixnelio.domain.state.NearByViewType
import com.ixnelio.domain.state.OverviewViewType
import com.ixnelio.domain.state.PinEventType
import com.ixnelio.domain.state.RouteViewType
import com.ixnelio.domain.state.SearchType
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.flow.MutableSharedFlow
import share.data.domain.place.model.PlaceDetailModel
import share.data.domain.station.model.StationInfoModel
import kotlinx.coroutines.Job
import app.ui.common.launchSafely
import app.ui.common.launchDataLoad
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.android.gms.maps.model.Marker
import app.ui.common.ViewEvent
import core.manager.model.ViewState
import explore.presenter.main.ExploreAction as ExploreEvent
import com.ixnelio.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Some dependencies, such as placeDetailDataSource and viewStateStore, serve as receivers of
 * private extension functions further down, and the bodies of those functions work on this view
 * model's fields.
 */
class ExploreViewModel(
    val biometricRepository: BiometricRepository,
    val contextHolder: ContextHolder,
    val placeSearchSource: PlaceSearchSource,
    val viewStateStore: ViewStateStore,
    val locationHolder: LocationHolder,
    val favoriteChecker: FavoriteChecker,
    val favoritePlaceStore: FavoritePlaceStore,
    val nearbyMarkerSource: NearbyMarkerSource,
    val boundsSource: BoundsSource,
    val navigationResultHolder: NavigationResultHolder,
    val stationRepository: StationRepository,
    val routeLoader: RouteLoader,
    val favoriteRouteStore: FavoriteRouteStore,
    val nearbyFlowFactory: NearbyFlowFactory,
    val boundsLoader: BoundsLoader,
    val placeDetailDataSource: PlaceDetailDataSource,
    val routeRepository: RouteRepository,
    val stationDetailSource: StationDetailSource,
    val addressResolver: AddressResolver,
    val placeDetailSource: PlaceDetailSource,
    val wayPointStore: WayPointStore
) : BaseViewModel() {

    /**
     * Job of the nearby load running in the nearbyRequests collector. Each request replaces it,
     * and cancelLoadJobs cancels it so that a late result does not reach showNearBy.
     */
    var nearbyJob: Job? = null
    /**
     * The same for the overview load started from boundsRequests.
     */
    var overviewJob: Job? = null

    /**
     * True while a route is being built or shown. It keeps onCameraIdle from starting loads, and
     * it makes showNearBy add the markers minus the stops instead of replacing the map's markers.
     */
    var isRouteMode: Boolean = false
    /**
     * Set by showStationDetail. While it is true, camera moves start no load. Only reset and
     * onClickSearchThisArea set it back to false.
     */
    var isStationDetailShown: Boolean = false
    /**
     * Set when a route arrives from navigation, either for editing or as a saved route. handleBack
     * reads it in the done view.
     */
    var isRouteLoaded: Boolean = false
    var isEditRoute: Boolean = false
    /**
     * Set when a stop is removed, and cleared by setRoute, onClickSaveRoute and exitRouting. In
     * the favourite edit view, handleBack reshows the route when it is true and resets the map
     * when it is false.
     */
    var isRouteEdited: Boolean = false
    /**
     * Set by showPinOnMapLocation and cleared at the end of loadPlaceDetail's coroutine.
     */
    var isLoadingPlaceDetail: Boolean = false
    /**
     * Mirrors the last SetOverviewMode sent, so onCameraIdle sends the event only when the zoom
     * crosses the threshold.
     */
    var isOverviewMode: Boolean = false
    var isPinOnMap: Boolean = false
    var routeId: String? = null
    var routeModel: RouteModel? = null
    /**
     * Index into wayPoints, taken from a tapped stop marker's tag or from a newly added
     * current-location stop. onClickRemoveStop falls back to it and clears it after removing.
     */
    var selectedWayPointIndex: Int? = null
    var routeDirection: RouteDirection? = null
    var mapBounds: LatLngBounds? = null
    /**
     * Starts at 0, so the screen counts as overview zoom until the first camera idle.
     */
    var zoomLevel: Float = 0f
    /**
     * Great-circle length of the visible bounds' diagonal in metres, measured in onCameraIdle. It
     * is 0 until then. Nearby loads use it as their distance.
     */
    var visibleDistance: Int = 0
    /**
     * Station to select once its marker shows up in a loaded set. showMarkers clears it after
     * selecting it.
     */
    var pendingStationId: String? = null

    var bottomViewType: ExploreBottomViewType = ExploreBottomViewType.INITIAL_VIEW
    var mapViewType: MapViewType = MapViewType.MAP_INITIAL
    var nearByViewType: NearByViewType = NearByViewType.DEFAULT_VIEW
    var overviewViewType: OverviewViewType = OverviewViewType.DEFAULT_VIEW
    /**
     * While this is SEARCH_STATION, PIN_ON_MAP or SAVED_STATION, onCameraIdle starts no load.
     * ROUTE_CUSTOM_CURRENT_LOCATION changes what handleBack does.
     */
    var pinEventType: PinEventType = PinEventType.IDLE
    /**
     * openSearch reads it to choose between the place search and the station search.
     */
    var searchType: SearchType = SearchType.IDLE
    var routeViewType: RouteViewType = RouteViewType.DEFAULT_VIEW
    var isFirstLoad: Boolean = true
    /**
     * An empty string means nothing is selected, both here and for selectedPlaceId.
     */
    var selectedStationId: String = ""
    var selectedPlaceId: String = ""
    var overviewMarkers: List<MapMarker> = listOf()
    var nearbyMarkers: List<MapMarker> = listOf()
    /**
     * The StationInfoModel items of nearbyMarkers, in the same order.
     */
    var nearbyStations: List<StationInfoModel> = listOf()
    /**
     * The route's stops in order. setRoute and the RouteWayPoints result replace the list; other
     * handlers change it in place and then call wayPointStore.save.
     */
    var wayPoints: ArrayList<WayPointModel> = ArrayList()

    // Corners of the visible bounds to load the overview for
    val boundsRequests = MutableSharedFlow<Pair<LatLng, LatLng>>()

    // Center and visible distance to load nearby results for
    val nearbyRequests = MutableSharedFlow<Pair<LatLng, Int>>()

    /**
     * The default sheets are requested first, and then four long-lived collectors start.
     */
    init {
        showInitialView()
        launchDataLoad {
            // Each request is handled inside coroutineScope, which waits for the launched child,
            // so requests are processed one at a time. The flow has no buffer or replay, so a
            // later emit suspends until the collector is back at collect. Cancelling overviewJob
            // ends only that child, coroutineScope then returns normally, and the next request is
            // taken.
            boundsRequests.collect { (northeast, southwest) ->
                coroutineScope {
                    // The job is kept so that cancelLoadJobs can cancel it.
                    overviewJob = launch { showOverview(boundsLoader.load(northeast, southwest)) }
                }
            }
        }
        launchDataLoad {
            nearbyRequests.collect { (center, distance) ->
                coroutineScope {
                    // Same pattern as the overview collector: the repository's two-argument
                    // loadNearBy with the centre and distance, then showNearBy.
                    nearbyJob = launch { showNearBy(stationRepository.loadNearBy(center, distance)) }
                }
            }
        }
        // a confirmed station filter: the map's stations are loaded again with it
        launchDataLoad {
            stationRepository.filterChanges.collect {
                // The nearby branch of handleLoadApiWithZoomLevel needs MAP_INITIAL. Without this
                // line, a screen already in NEAR_BY_VIEW would only log.
                mapViewType = MapViewType.MAP_INITIAL
                handleLoadApiWithZoomLevel()
            }
        }
        launchDataLoad {
            // For each emitted pin point, its address is resolved first, and then
            // showPinOnMapLocation switches the screen to that point.
            locationHolder.pinLocation.collect { latLng ->
                resolveAddress(latLng)
                showPinOnMapLocation(latLng)
            }
        }
    }

    /**
     * A null point is resolved as latitude 0.0 and longitude 0.0.
     */
    private suspend fun resolveAddress(latLng: LatLng?) =
        addressResolver.resolve(latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)

    /**
     * RemovePin is sent before AddPin so the previous pin is replaced. The route line is cleared
     * and the camera moves to the point. The nearby request uses the last visibleDistance, and a
     * failed emit is printed instead of thrown, so the pin collector keeps running.
     */
    private suspend fun showPinOnMapLocation(latLng: LatLng) {
        isLoadingPlaceDetail = true
        isPinOnMap = true
        showInitialView()
        bottomViewType = ExploreBottomViewType.PLACE_DETAIL_VIEW
        sendEvent(MapAction.RemovePin)
        sendEvent(MapAction.AddPin(true, latLng, PinTag.PIN_ON_MAP_LOCATION))
        sendEvent(MapAction.ClearPolyline)
        sendEvent(MapAction.MoveCamera(latLng))
        runCatching {
            nearbyRequests.emit(latLng to visibleDistance)
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * Called after a stop is appended. The old line is cleared, the panel gets the list, the store
     * is updated, directions are refetched, and stations around the new stop are requested.
     */
    private suspend fun updateRoute(latLng: LatLng) {
        sendEvent(MapAction.ClearPolyline)
        sendEvent(RoutingAction.AddRoutingList(wayPoints))
        wayPointStore.save(wayPoints)
        drawRoute()
        nearbyRequests.emit(latLng to visibleDistance)
    }

    /**
     * Only stores routeDirection, using the given direction or one fetched for the current stops.
     * Nothing is drawn here; drawRouteLine is called from loadRoute and from the saved-route path.
     */
    private fun drawRoute(direction: RouteDirection? = null) {
        launchDataLoad {
            routeDirection = direction ?: routeRepository.getRouteDirection(wayPoints)
        }
    }

    /**
     * Runs the RouteRepository.showRoute extension below in a coroutine with the current stops.
     * isSavedRoute picks the done view over the edit view.
     */
    private fun showRoute(isSavedRoute: Boolean = false) {
        launchDataLoad {
            routeRepository.showRoute(wayPoints, isSavedRoute)
        }
    }

    /**
     * SAVED_STATION makes onCameraIdle return before any load, so moving to the station keeps its
     * detail sheet. The search field shows the bundle's keyword, or an empty string when there is
     * none. The detail opens only when stationDetailSource.search returns an id.
     */
    fun showSavedStation(bundle: Bundle) {
        sendEvent(RoutingAction.ClearSelection)
        placeSearchSource.clear()
        sendEvent(MapAction.RemovePin)
        pinEventType = PinEventType.SAVED_STATION
        searchType = SearchType.STATION
        sendEvent(SearchAction.SetSearchView(bundle.getString("keyword", "")))
        launchDataLoad {
            stationDetailSource.search(bundle)?.let { showStationDetail(it) }
        }
    }

    /**
     * Redraws the stored pin. With no stored pin location, nothing is sent. shouldSendEvent is
     * passed on as AddPin's first argument.
     */
    fun refreshPinLocation(shouldSendEvent: Boolean) {
        placeSearchSource.getPinLocation()?.let { latLng ->
            sendEvent(MapAction.RemovePin)
            sendEvent(MapAction.AddPin(shouldSendEvent, latLng, PinTag.PIN_ON_MAP_LOCATION))
        }
    }

    fun showInitialView() {
        sendEvent(ExploreEvent.ShowNearByView)
        sendEvent(ExploreEvent.ShowStationView)
    }

    /**
     * Consumes the pending navigation result and dispatches on its destination. Each branch reads
     * its own bundle keys, which default to false or an empty string.
     */
    fun handleNavigationEvent() {
        val (destination, bundle) = navigationResultHolder.consume()
        when (destination) {
            ExploreDestinations.Main -> {
                val addCurrentLocationToRoute = bundle.getBoolean("addCurrentLocationToRoute", false)
                val moveToCurrentLocation = bundle.getBoolean("moveToCurrentLocation", false)
                // Adding the current location to the route takes priority over moving to it. With
                // neither flag set, the bundle is handled as a saved station.
                if (addCurrentLocationToRoute) {
                    launchDataLoad { locationHolder.addCurrentLocation(true) }
                } else if (moveToCurrentLocation) {
                    sendEvent(MapAction.MoveToCurrentLocation)
                } else {
                    showSavedStation(bundle)
                }
            }

            ExploreDestinations.SavedStation -> {
                showSavedStation(bundle)
            }

            ExploreDestinations.PlaceSearch,
            ExploreDestinations.PinOnMap -> {
                sendEvent(RoutingAction.ClearSelection)
                // PIN_ON_MAP keeps camera moves from starting loads while the place sheet is up.
                pinEventType = PinEventType.PIN_ON_MAP
                searchType = SearchType.PLACE
                sendEvent(SearchAction.SetSearchView(bundle.getString("keyword", "")))
                launchDataLoad { placeDetailDataSource.search(bundle) }
                loadPlaceDetail()
            }

            ExploreDestinations.EditRoute -> {
                isRouteLoaded = true
                isEditRoute = true
                // The route in the bundle takes priority; without one, the route already held is
                // edited again.
                val routeModel =
                    bundle.getParcelable<RouteModel>("route_model_key") ?: this.routeModel

                // false opens the edit view. The route's direction is then loaded through
                // routeLoader.
                setRoute(routeModel, false)
                launchDataLoad {
                    routeDirection = routeLoader.load(routeModel)
                }
            }

            ExploreDestinations.SavedRoute -> {
                isRouteLoaded = true
                isEditRoute = false
                val routeModel = bundle.getParcelable<RouteModel>("routeModel")
                // The order matters. setRoute opens the done view with the stops. After the saved
                // direction loads, its first route is drawn, showRouteDone fills the done view,
                // and the confirm sheet gets the stops. With no direction, only the done state is
                // set.
                setRoute(routeModel, true)
                launchDataLoad {
                    routeDirection = routeLoader.loadSaved(routeModel)
                    routeDirection?.let { drawRouteLine(it) }
                    showRouteDone()
                    routeDirection?.let { sendEvent(RoutingAction.ShowRouteConfirm(wayPoints, it)) }
                }
            }

            ExploreDestinations.RouteWayPoints -> {
                // The stops are restored from wayPointStore, the panel and markers are refreshed,
                // and directions are refetched. The routing button goes back to DEFAULT unless a
                // current-location stop is still in progress.
                wayPoints = wayPointStore.getWayPoints().toMutableList() as ArrayList<WayPointModel>
                sendEvent(RoutingAction.AddRoutingList(wayPoints))
                filterRouteMarkers(nearbyMarkers)
                drawRoute()
                if (!hasCurrentLocationInProgress())
                    sendEvent(RoutingAction.UpdateButton(RouteActionButtonViewType.DEFAULT))
            }

            ExploreDestinations.NearBy -> {
                launchDataLoad {
                    // This is the bundle-taking extension defined below, not the repository's
                    // two-argument call.
                    stationRepository.loadNearBy(bundle)
                }
            }

            ExploreDestinations.PlaceDetail -> {
                val placeDetail = bundle.getParcelable<PlaceDetailModel>("placeDetail")
                // Without a placeDetail in the bundle, nothing happens.
                if (placeDetail != null) {
                    onCreateRouteFromPlace(placeDetail)
                }
            }

            else -> Unit
        }
    }

    /**
     * Cancels both loads through i, which cancels with a null cause. The fields keep the jobs, and
     * cancelling a job that has finished has no effect.
     */
    fun cancelLoadJobs() {
        nearbyJob?.i(null)
        overviewJob?.i(null)
    }

    /**
     * A null route gives an empty stop list and a null routeId. toMutableList makes a new list, so
     * later edits to wayPoints do not touch the list inside routeModel.
     */
    fun setRoute(routeModel: RouteModel?, isSavedRoute: Boolean) {
        isRouteEdited = false
        val wayPoint = routeModel?.wayPoints ?: listOf()
        wayPoints = wayPoint.toMutableList() as ArrayList<WayPointModel>
        this.routeModel = routeModel
        routeId = routeModel?.id
        wayPointStore.save(wayPoints)
        showRoute(isSavedRoute)
    }

    /**
     * If a station is waiting to be selected and its marker is in this set, the markers are added
     * without ClearAll, the marker is selected, its detail opens, and pendingStationId is cleared.
     * If it is not in the set, the id stays pending for a later load and the markers replace the
     * old ones.
     */
    fun showMarkers(markers: List<MapMarker>) {
        if (pendingStationId?.isNotEmpty() == true) {
            val marker =
                markers.firstOrNull { mapMarker -> mapMarker.id == pendingStationId }
            if (marker != null) {
                sendEvent(MapAction.AddClusterMarkers(markers, false))
                sendEvent(MapAction.SelectMarker(marker))
                showStationDetail(marker.id)
                pendingStationId = null
            } else {
                sendEvent(ExploreEvent.ClearAll)
                sendEvent(MapAction.AddClusterMarkers(markers, false))
            }

        } else {
            sendEvent(ExploreEvent.ClearAll)
            sendEvent(MapAction.AddClusterMarkers(markers, false))
        }
    }

    /**
     * At zoom 10 or below, an overview of the visible bounds is requested. Above 10, stations near
     * the bounds centre are requested, but only while mapViewType is MAP_INITIAL. showNearBy sets
     * NEAR_BY_VIEW, so later camera moves at street zoom reach only the log branch until something
     * sets MAP_INITIAL again. Examples are a filter change, search this area, clearing filters,
     * reset, leaving route mode, or zooming out to overview and back in. For example, zoom 10.0
     * loads the overview and zoom 10.5 loads nearby. Without bounds, nothing is requested.
     */
    fun handleLoadApiWithZoomLevel() {
        if (isOverviewZoom()) {
            mapBounds?.let { bounds ->
                launchDataLoad {
                    boundsRequests.emit(bounds.northeast to bounds.southwest)
                }
            }
        } else {
            if (zoomLevel > 10.0f && mapViewType == MapViewType.MAP_INITIAL) {
                launchDataLoad {
                    mapBounds?.let { bounds ->
                        sendEvent(ExploreEvent.HideSearchAreaButton)
                        nearbyRequests.emit(bounds.center to visibleDistance)
                    }
                }
            } else {
                AppLogger.tag("MEA_LOG")
                AppLogger.log("stateload handleLoadApiWithZoomLevel else $mapViewType")
            }
        }
    }

    /**
     * Markers whose id equals a stop's id are left out. For example, markers a, b and c with stop
     * b give a and c. No ClearAll is sent before they are added.
     */
    fun filterRouteMarkers(list: List<MapMarker>) {
        val resultList = mutableListOf<MapMarker>()
        list.forEach { marker ->
            if (wayPoints.none { it.id == marker.id }) resultList.add(marker)
        }
        sendEvent(MapAction.AddClusterMarkers(resultList, false))
    }

    /**
     * The pin is redrawn first. In the overview and nearby cases, the no-filter-result view takes
     * priority over the empty view and the list; other map types change nothing. For example, five
     * overview markers give the label "5 " followed by the places_found string.
     */
    fun showBottomViewByMapType() {
        refreshPinLocation(false)
        when (mapViewType) {
            MapViewType.OVERVIEW -> {
                bottomViewType = ExploreBottomViewType.OVERVIEW
                if (overviewViewType == OverviewViewType.NO_FILTER_RESULT_VIEW) {
                    sendEvent(ExploreEvent.ShowNoFilterResultView)
                    return
                }
                if (overviewMarkers.isEmpty()) {
                    sendEvent(ExploreEvent.ShowEmptyView)
                } else {
                    sendEvent(ExploreEvent.ShowOverview)
                    val placesFound = contextHolder.context.getString(R.string.places_found)
                    sendEvent(
                        ExploreEvent.SetLabelSearchOverviewBottomSheet(
                            overviewMarkers.size.toString() + " " + placesFound
                        )
                    )
                }
            }

            MapViewType.NEAR_BY_VIEW -> {
                bottomViewType = ExploreBottomViewType.NEAR_BY_VIEW
                if (nearByViewType == NearByViewType.NO_FILTER_RESULT_VIEW) {
                    sendEvent(ExploreEvent.ShowNoFilterResultView)
                    return
                }
                if (nearbyMarkers.isEmpty()) {
                    sendEvent(ExploreEvent.ShowEmptyView)
                } else {
                    sendEvent(ExploreEvent.ClearAll)
                    sendEvent(ExploreEvent.ShowNearByCount(nearbyMarkers.size))
                    sendEvent(ExploreEvent.SetStationNearYouToBottomSheet(nearbyStations))
                }
            }

            else -> {}
        }
    }

    /**
     * While this is true, the RouteWayPoints result and handleBack leave the routing button and
     * pin as they are.
     */
    fun hasCurrentLocationInProgress() =
        wayPoints.any { item -> item.pointType == WayPointType.CURRENT_LOC && item.routeCreateState == RouteCreateState.ROUTE_CREATE_IN_PROGRESS_STATE }

    /**
     * The only zoom threshold in this class: 10.0 and below counts as overview.
     */
    fun isOverviewZoom() = zoomLevel <= 10.0f

    /**
     * A place already among the stops counts only in route mode, and in that case the pin is
     * removed. The button is ADDED if the place is a stop, FULL at exactly twelve stops, and
     * DEFAULT otherwise. The sheet is sent from a coroutine, and only if bottomViewType is still
     * PLACE_DETAIL_VIEW when that code runs. savedPlace is simply isRouteMode.
     */
    fun loadPlaceDetail() {
        bottomViewType = ExploreBottomViewType.PLACE_DETAIL_VIEW
        val placeDetail = placeSearchSource.getPlaceDetail()
        val placeDetailLocation = placeSearchSource.getPinLocation()
        selectedPlaceId = placeDetail?.placeId ?: ""
        var isPlaceAdded = false
        if (isRouteMode) {
            isPlaceAdded = wayPoints.firstOrNull { marker -> marker.id == placeDetail?.placeId } != null
            if (isPlaceAdded) {
                sendEvent(MapAction.RemovePin)
            }
        }
        launchDataLoad {
            if (placeDetail != null && bottomViewType == ExploreBottomViewType.PLACE_DETAIL_VIEW) {
                val savedPlace = isRouteMode
                val buttonViewType = when {
                    isPlaceAdded -> RouteActionButtonViewType.ADDED
                    wayPoints.size == 12 -> RouteActionButtonViewType.FULL
                    else -> RouteActionButtonViewType.DEFAULT
                }

                sendEvent(
                    ExploreEvent.ShowPlaceDetailBottomSheet(
                        placeDetailLocation,
                        placeDetail,
                        savedPlace,
                        buttonViewType
                    )
                )
            }
            // Reset whether or not the sheet was sent.
            isLoadingPlaceDetail = false
        }
        // Loads still running are cancelled so their results do not send marker and sheet events
        // over the place sheet.
        launchSafely({ cancelLoadJobs() }, {})
    }

    /**
     * Cancelling the loads keeps a result still in flight from reaching showNearBy or
     * showOverview, which would send their own marker and sheet events after this sheet opens.
     * isStationDetailShown also stops camera moves from starting new loads.
     */
    fun showStationDetail(id: String) {
        isStationDetailShown = true
        selectedStationId = id
        bottomViewType = ExploreBottomViewType.STATION_DETAIL_VIEW
        sendEvent(ExploreEvent.ShowStationDetailBottomSheet(id))
        cancelLoadJobs()
    }

    /**
     * The cases are checked in order and the first match returns: the route done view, a custom
     * current-location pin, the favourite edit view, and then the bottom view type.
     */
    fun handleBack(refreshMap: Boolean) {
        if (routeViewType == RouteViewType.DONE_VIEW) {
            // A saved route that is not being edited resets the map only when refreshMap is true.
            // Every other case reopens the route's edit view, because showRoute defaults
            // isSavedRoute to false.
            if (isRouteLoaded) {
                if (isEditRoute) {
                    showRoute()
                } else {
                    if (refreshMap) {
                        launchDataLoad {
                            viewStateStore.reset(false)
                        }
                    } else {
                        showRoute()
                    }
                }
            } else {
                showRoute()
            }
            return
        }

        if (pinEventType == PinEventType.ROUTE_CUSTOM_CURRENT_LOCATION) {
            // The pin and the button stay while a current-location stop is still in progress.
            if (!hasCurrentLocationInProgress()) {
                sendEvent(MapAction.RemovePin)
                sendEvent(RoutingAction.UpdateButton(RouteActionButtonViewType.DEFAULT))
            }
            showRoute()
            return
        }

        if (routeViewType == RouteViewType.FAVORITE_EDIT_VIEW) {
            // An edited favourite route stays in route mode; an unedited one falls back to the
            // plain map.
            if (isRouteEdited) {
                showRoute()
            } else {
                launchDataLoad { viewStateStore.reset(false) }
            }
            return
        }

        when (bottomViewType) {
            ExploreBottomViewType.STATION_DETAIL_VIEW,
            ExploreBottomViewType.PLACE_DETAIL_VIEW -> {
                // From a station or place sheet, back returns to the nearby view and hides the
                // routing panel. A place's pin is redrawn so it stays on the map.
                if (selectedPlaceId.isNotEmpty()) {
                    refreshPinLocation(false)
                }
                selectedStationId = ""
                sendEvent(MapAction.ClearPlaceDetail)
                bottomViewType = ExploreBottomViewType.NEAR_BY_VIEW
                routeViewType = RouteViewType.DEFAULT_VIEW
                sendEvent(RoutingAction.ShowRoutingPanel(false))
            }

            else -> {
                // reset(false) also clears the search field.
                launchDataLoad { viewStateStore.reset(false) }
            }
        }
    }

    /**
     * Records the camera and measures visibleDistance. It then sets the search-area button and
     * refresh hint, and toggles overview mode. Last, it reloads stations unless a pin event, an
     * open station detail or route mode blocks the load.
     */
    fun onCameraIdle(zoomLevel: Float, latLngBounds: LatLngBounds?, currentMapCenter: LatLng?) {
        this.zoomLevel = zoomLevel
        mapBounds = latLngBounds
        val northeast = latLngBounds?.northeast
        val southwest = latLngBounds?.southwest
        // Haversine distance between the corners of the visible bounds, in metres
        val lat1 = Math.toRadians(northeast!!.latitude)
        val long1 = Math.toRadians(northeast.longitude)
        val lat2 = Math.toRadians(southwest!!.latitude)
        val dLongitude = long1 - Math.toRadians(southwest.longitude)
        val halfDistLatDiff = sin((lat1 - lat2) * 0.5)
        val halfDistLongDiff = sin(dLongitude * 0.5)
        val headSquareLong = cos(lat1) * (halfDistLongDiff * halfDistLongDiff)
        // 6.371009E6 is the mean Earth radius in metres. For example, corners that differ only by
        // 0.01 rad of latitude give sin(0.005)^2 = 2.5e-5, whose square root is 0.005. asin of
        // that is about 0.005, and multiplying by 2 × 6,371,009 gives about 63,710 m.
        visibleDistance =
            (asin(sqrt(cos(lat2) * headSquareLong + halfDistLatDiff * halfDistLatDiff)) * 2.0 * 6.371009E6).toInt()

        if (isOverviewZoom()) {
            sendEvent(ExploreEvent.HideSearchAreaButton)
            sendEvent(ExploreEvent.ShowRefreshHint)
        } else {
            // Both centres are rounded to three decimals, about 110 m of latitude, before they are
            // compared, so small drift does not count as a move. For example, 37.56612 and
            // 37.56631 both become 37.566 and the button is hidden, while 37.56612 against 37.5681
            // gives 37.566 and 37.568 and the button is shown. A null centre counts as 0.0.
            val latLng = latLngBounds.center
            val boundsLat = latLng?.latitude?.let {
                DecimalFormat("0.000", DecimalFormatSymbols(Locale.US)).format(it).toDouble()
            } ?: 0.0
            val boundsLong = latLng?.longitude?.let {
                DecimalFormat("0.000", DecimalFormatSymbols(Locale.US)).format(it).toDouble()
            } ?: 0.0
            val currentMapCenterLat = currentMapCenter?.let {
                DecimalFormat("0.000", DecimalFormatSymbols(Locale.US)).format(it.latitude).toDouble()
            } ?: 0.0
            val currentMapCenterLong = currentMapCenter?.let {
                DecimalFormat("0.000", DecimalFormatSymbols(Locale.US)).format(it.longitude).toDouble()
            } ?: 0.0


            if (LatLng(boundsLat, boundsLong) == LatLng(currentMapCenterLat, currentMapCenterLong)
            ) {
                sendEvent(ExploreEvent.HideSearchAreaButton)
                sendEvent(ExploreEvent.HideRefreshHint)
            } else {
                sendEvent(ExploreEvent.ShowSearchAreaButton)
                sendEvent(ExploreEvent.ShowRefreshHint)
            }

        }

        // SetOverviewMode is sent only when the zoom crosses the threshold. Leaving overview zoom
        // also puts mapViewType back to MAP_INITIAL so that the nearby load can run.
        if (isOverviewZoom()) {
            mapViewType = MapViewType.OVERVIEW
            if (!isOverviewMode) {
                isOverviewMode = true
                sendEvent(MapAction.SetOverviewMode(true))
            }
        } else {
            if (mapViewType == MapViewType.OVERVIEW) {
                mapViewType = MapViewType.MAP_INITIAL
            }
            if (isOverviewMode) {
                isOverviewMode = false
                sendEvent(MapAction.SetOverviewMode(false))
            }
        }

        when (pinEventType) {
            // While one of these pin events is active, camera moves start no load.
            PinEventType.SEARCH_STATION,
            PinEventType.PIN_ON_MAP,
            PinEventType.SAVED_STATION -> {
                return
            }

            else -> {
                if (!isStationDetailShown && !isRouteMode) {
                    handleLoadApiWithZoomLevel()
                }
            }
        }
    }

    /**
     * Clears the selected place and pin, then appends the place as an in-progress PLACE stop.
     * showRoute switches to route mode before updateRoute stores the list and refetches
     * directions. A place without a location only gets an alert. onClickAddStop checks the
     * twelve-stop limit before calling this method.
     */
    fun onCreateRouteFromPlace(placeDetail: PlaceDetailModel) {
        sendEvent(MapAction.RemovePin)
        placeSearchSource.clear()
        selectedPlaceId = ""
        val placeLocation = placeDetail.geometry?.location
        if (placeLocation != null) {
            val currentPlaceLatLng = placeLocation.toLatLng()
            launchDataLoad {
                wayPoints.add(
                    WayPointModel(
                        placeDetail.placeId.orEmpty(),
                        placeDetail.name.orEmpty(),
                        placeDetail.vicinity.orEmpty(),
                        currentPlaceLatLng,
                        RouteCreateState.ROUTE_CREATE_IN_PROGRESS_STATE,
                        WayPointType.PLACE
                    )
                )
                showRoute()
                updateRoute(currentPlaceLatLng)
            }
        } else {
            sendEvent(ExploreEvent.ShowAlert("location not found"))
        }
    }

    /**
     * Works like the place version, but the stop keeps the station id and an empty address, and
     * neither the pin nor the selection is cleared.
     */
    fun onCreateRouteFromStation(station: StationInfoModel) {
        val stationLocation = station.location
        if (stationLocation != null) {
            launchDataLoad {
                wayPoints.add(
                    WayPointModel(
                        station.id,
                        station.name,
                        "",
                        stationLocation,
                        RouteCreateState.ROUTE_CREATE_IN_PROGRESS_STATE,
                        WayPointType.STATION
                    )
                )
                showRoute()
                updateRoute(stationLocation)
            }
        } else {
            sendEvent(ExploreEvent.ShowAlert("location not found"))
        }
    }

    /**
     * Pin tags are compared by their value first. In route mode, any other tag is read as an index
     * into wayPoints; a tag that is not an Int leaves selectedWayPointIndex null, and then nothing
     * happens. Outside route mode, other markers do nothing here.
     */
    fun onMarkerClick(currentMarker: PinMarker) {
        if (currentMarker.tag == PinTag.PIN_ON_MAP_LOCATION.value) {
            sendEvent(RoutingAction.ClearSelection)
            refreshPinLocation(true)
            loadPlaceDetail()
        } else if (currentMarker.tag == PinTag.CUSTOM_CURRENT_LOCATION.value) {
            sendEvent(RoutingAction.ClearSelection)
            refreshPinLocation(true)
            launchDataLoad {
                locationHolder.addCurrentLocation(false)
            }
        } else if (isRouteMode) {
            if (routeViewType == RouteViewType.DEFAULT_VIEW || routeViewType == RouteViewType.FAVORITE_EDIT_VIEW) {
                sendEvent(RoutingAction.ClearSelection)
                selectedWayPointIndex = currentMarker.tag as? Int
                selectedWayPointIndex?.let { currentMarkerIndex ->
                    val wayPointModel = wayPoints[currentMarkerIndex]
                    when (wayPointModel.pointType) {
                        WayPointType.STATION -> {
                            showStationDetail(wayPointModel.id)
                        }

                        WayPointType.PLACE -> {
                            // Pin is on place, show place details
                            val placeDetail = placeSearchSource.findPlaceDetail(wayPointModel.id)
                            placeDetail?.let {
                                bottomViewType = ExploreBottomViewType.PLACE_DETAIL_VIEW
                                val latLng = placeDetail.geometry?.location?.toLatLng()
                                val placeDetailLocation = latLng!!
                                // Saving the place makes it the selected place that
                                // onClickAddStop, onClickRemoveStop and onClickFavoritePlace read.
                                placeSearchSource.savePlaceDetail(placeDetailLocation, placeDetail)
                                sendEvent(
                                    ExploreEvent.ShowPlaceDetailBottomSheet(
                                        placeDetailLocation,
                                        placeDetail,
                                        isRouteMode,
                                        RouteActionButtonViewType.ADDED
                                    )
                                )
                                launchSafely({ cancelLoadJobs() }, {})
                            }
                        }

                        WayPointType.CURRENT_LOC -> {
                            // A current-location stop reopens its own view through the
                            // LocationHolder extension below.
                            launchDataLoad { locationHolder.showCurrentLocation(wayPointModel) }
                        }

                        else -> Unit
                    }
                }
            }

        }
    }

    /**
     * Switches to the done and confirm views. The done panel gets the stops only when a direction
     * is already loaded.
     */
    fun showRouteDone() {
        sendEvent(ExploreEvent.HideSearchAreaButton)
        routeViewType = RouteViewType.DONE_VIEW
        bottomViewType = ExploreBottomViewType.ROUTE_CONFIRM_VIEW
        routeDirection?.let { routeDirection ->
            sendEvent(RoutingAction.ShowRoutingDone(wayPoints, routeDirection))
        }
    }

    /** The map draws the first route of [direction] as its route line. */
    private fun drawRouteLine(direction: RouteDirection) {
        direction.routeList.firstOrNull()?.let { sendEvent(MapAction.DrawRouting(ArrayList(it.points))) }
    }

    /** The route confirm sheet for the current stops, once their directions are loaded. */
    fun showRouteConfirm() {
        // The stops are copied, so later changes to wayPoints do not reach the list already sent.
        routeDirection?.let { sendEvent(RoutingAction.ShowRouteConfirm(ArrayList(wayPoints), it)) }
    }

    /** Names the explore screen uses for the handlers above. */
    val isRouteCreating: Boolean
        get() = isRouteMode

    // Set when the screen comes back with its own result, so the next resume keeps the shown view.
    var skipInitialLoad: Boolean = false

    @Suppress("UNCHECKED_CAST")
    val viewState: MutableStateFlow<ViewState>
        get() = viewStateStore.state as MutableStateFlow<ViewState>

    /**
     * Forwards any view event unchanged.
     */
    fun onAction(event: ViewEvent) {
        sendEvent(event)
    }

    /**
     * This and the following one-line members are extra entry points that forward to the handlers
     * above with the same arguments.
     */
    fun onMapCameraChanged(zoomLevel: Float, latLngBounds: LatLngBounds?, currentMapCenter: LatLng?) =
        onCameraIdle(zoomLevel, latLngBounds, currentMapCenter)

    /**
     * The map's Marker is wrapped in a PinMarker so its tag can be compared.
     */
    fun onMarkerClicked(marker: Marker) = onMarkerClick(PinMarker(marker))

    fun onBackPressed(refreshMap: Boolean) = handleBack(refreshMap)

    fun loadByZoomLevel() = handleLoadApiWithZoomLevel()

    fun updateBottomView() = showBottomViewByMapType()

    fun loadStationDetail(id: String) = showStationDetail(id)

    fun loadInitialView() = showInitialView()

    /** A tapped station marker is selected on the map and its detail is shown. */
    fun onClusterItemClicked(item: MapMarker) {
        // The marker is selected without a zoom, then showStationDetail opens its sheet and
        // cancels the loads.
        sendEvent(MapAction.SelectMarkerWithoutZoom(item))
        // kept for selectedStation: the load that would list it may be cancelled below
        tappedMarker = item
        showStationDetail(item.id)
    }

    /** Dropped pins waiting for their address and place sheet (collected in init). */
    private val pinRequests = MutableSharedFlow<LatLng>()

    /**
     * Cancels the job with the given cause; cancelLoadJobs passes null.
     */
    private fun Job.i(cause: CancellationException?) = cancel(cause)

    private val LocationHolder.pinLocation: MutableSharedFlow<LatLng>
        get() = pinRequests

    /**
     * Null when the holder has no location.
     */
    private fun currentLatLng(): LatLng? = locationHolder.location?.toLatLng()

    /**
     * With addToRoute, the current location becomes the route's last stop, named by its address.
     * Without it, only the current-location sheet is shown for it.
     */
    private suspend fun LocationHolder.addCurrentLocation(addToRoute: Boolean) {
        // Without a known location, nothing happens.
        val latLng = currentLatLng() ?: return
        val wayPoint = WayPointModel(
            "", resolveAddress(latLng).orEmpty(), "", latLng,
            RouteCreateState.ROUTE_CREATE_IN_PROGRESS_STATE, WayPointType.CURRENT_LOC
        )
        if (!addToRoute) {
            showCurrentLocation(wayPoint)
            sendEvent(RoutingAction.UpdateCurrentLocation(RouteActionButtonViewType.DEFAULT))
            return
        }
        // At twelve stops, the location is not added and no event is sent.
        if (wayPoints.size >= 12) return
        wayPoints.add(wayPoint)
        // The new stop is selected, so the fallback in onClickRemoveStop can remove it.
        selectedWayPointIndex = wayPoints.lastIndex
        sendEvent(RoutingAction.AddRoutingList(wayPoints))
        wayPointStore.save(wayPoints)
        drawRoute()
        filterRouteMarkers(nearbyMarkers)
        sendEvent(RoutingAction.UpdateCurrentLocation(RouteActionButtonViewType.ADDED))
    }

    private fun LocationHolder.showCurrentLocation(wayPoint: WayPointModel) {
        bottomViewType = ExploreBottomViewType.ROUTE_CURRENT_LOCATION
        // With this pin event, handleBack treats the next back press as leaving the
        // current-location view.
        pinEventType = PinEventType.ROUTE_CUSTOM_CURRENT_LOCATION
        sendEvent(RoutingAction.ShowCurrentLocationView(wayPoint))
        wayPoint.latLng?.let { sendEvent(MapAction.ZoomPin(it)) }
    }

    /** The place a pin-on-map or place search result bundle carries becomes the selected place. */
    private fun PlaceDetailDataSource.search(bundle: Bundle) {
        val placeDetail = bundle.getParcelable<PlaceDetailModel>("placeDetail") ?: return
        // The pin coordinates win over the place's own location when the pin latitude key is
        // present. The longitude is then read as 0.0 if it is absent. With no coordinates at all,
        // nothing is stored.
        val latLng = if (bundle.containsKey("selectedPinOnMapLat"))
            LatLng(bundle.getDouble("selectedPinOnMapLat"), bundle.getDouble("selectedPinOnMapLng"))
        else placeDetail.geometry?.location?.toLatLng() ?: return
        placeSearchSource.savePlaceDetail(latLng, placeDetail)
    }

    /** "Near by" from the search screen: the keyword is shown and stations around the user load. */
    private suspend fun StationRepository.loadNearBy(bundle: Bundle) {
        sendEvent(SearchAction.SetSearchView(bundle.getString("keyword", "")))
        pinEventType = PinEventType.IDLE
        mapViewType = MapViewType.MAP_INITIAL
        // The user's location comes first, then the map centre. With neither, only the search
        // field and state changes take effect.
        val latLng = currentLatLng() ?: mapBounds?.center ?: return
        sendEvent(MapAction.ZoomPin(latLng))
        // This calls the repository's two-argument loadNearBy directly instead of going through
        // nearbyRequests, so nearbyJob does not track this load and cancelLoadJobs does not stop
        // it.
        showNearBy(loadNearBy(latLng, visibleDistance))
    }

    /** Shows the route's stops in route mode; a saved route opens in its done view. */
    private fun RouteRepository.showRoute(wayPoints: List<WayPointModel>, isSavedRoute: Boolean) {
        isRouteMode = true
        routeViewType = if (isSavedRoute) RouteViewType.DONE_VIEW else RouteViewType.DEFAULT_VIEW
        bottomViewType = if (isSavedRoute) ExploreBottomViewType.ROUTE_CONFIRM_VIEW else ExploreBottomViewType.ROUTE_EDIT_VIEW
        sendEvent(RoutingAction.ShowRoutingMode(isSavedRoute))
        // The list is copied before it is sent.
        sendEvent(RoutingAction.AddRoutingList(ArrayList(wayPoints)))
    }

    /** Back to the plain map: the screen's route, pin and search state are cleared. */
    private fun ViewStateStore.reset(keepSearch: Boolean) {
        // exitRouting also shows the initial view and asks for a load.
        if (isRouteMode) exitRouting()
        sendEvent(MapAction.RemovePin)
        placeSearchSource.clear()
        selectedPlaceId = ""
        selectedStationId = ""
        isStationDetailShown = false
        pinEventType = PinEventType.IDLE
        mapViewType = MapViewType.MAP_INITIAL
        // Every call in this class passes false, so the search field is always reset here.
        if (!keepSearch) sendEvent(SearchAction.ResetSearch.instance)
        showInitialView()
        // mapViewType was set to MAP_INITIAL above so the nearby branch can run.
        handleLoadApiWithZoomLevel()
    }

    private fun showOverview(markers: List<MapMarker>) {
        // The markers are stored even when the zoom has since gone above 10. They are drawn only
        // if the map is still at overview zoom when the load finishes.
        overviewMarkers = markers
        if (isOverviewZoom()) {
            showMarkers(markers)
            showBottomViewByMapType()
        }
    }

    private fun showNearBy(markers: List<MapMarker>) {
        nearbyMarkers = markers
        // Only markers whose item is a StationInfoModel count as stations.
        nearbyStations = markers.mapNotNull { it.item as? StationInfoModel }
        // NEAR_BY_VIEW stops further automatic nearby loads until something sets MAP_INITIAL.
        mapViewType = MapViewType.NEAR_BY_VIEW
        // In route mode, the markers are added minus the stops and the nearby view is not opened.
        // The count and station list are sent in both modes.
        if (isRouteMode) filterRouteMarkers(markers) else showMarkers(markers)
        if (!isRouteMode) sendEvent(ExploreEvent.ShowNearByView)
        sendEvent(ExploreEvent.StationFound(nearbyStations.size))
        sendEvent(ExploreEvent.ShowStationView(nearbyStations))
    }

    private var tappedMarker: MapMarker? = null

    /**
     * Looks for the selected id among the loaded markers, in this order: nearby, overview, then
     * the tapped one, and takes the item as a station. If that finds nothing, or the item is not a
     * station, it searches nearbyStations instead.
     */
    private fun selectedStation(): StationInfoModel? =
        (nearbyMarkers + overviewMarkers + listOfNotNull(tappedMarker)).firstOrNull { it.id == selectedStationId }?.item as? StationInfoModel
            ?: nearbyStations.firstOrNull { it.id == selectedStationId }

    private fun openSearch() {
        sendEvent(
            SearchAction.OpenSearchByKeywordFragment(
                if (isRouteMode || searchType == SearchType.PLACE) SearchType.PLACE else SearchType.STATION
            )
        )
    }

    fun onSearchFocusChanged(hasFocus: Boolean) {
        if (hasFocus) openSearch()
    }

    fun onClickSearch() = openSearch()

    /** The near-you list's map button folds the list back to show the map. */
    fun onClickNearYouMap() {
        sendEvent(ExploreEvent.ShowNearYouView.instance)
    }

    fun onClickNearYouItem(station: StationInfoModel) {
        // The marker is selected only if it is among the nearby markers; the detail opens in
        // either case.
        nearbyMarkers.firstOrNull { it.id == station.id }?.let { sendEvent(MapAction.SelectMarker(it)) }
        showStationDetail(station.id)
    }

    /** The route-saved snackbar's action opens the saved routes. */
    fun onClickRouteMap() {
        sendEvent(RoutingAction.OpenFavoriteRoutes(false))
    }

    /**
     * Adds the shown station, place or current location as the route's next stop (at most twelve
     * stops).
     */
    fun onClickAddStop() {
        // Nothing is added at twelve stops. What is added depends on the open sheet. For a place,
        // the detail is first saved again with the stored pin location, if there is one.
        if (wayPoints.size >= 12) return
        when (bottomViewType) {
            ExploreBottomViewType.STATION_DETAIL_VIEW -> selectedStation()?.let { station ->
                onCreateRouteFromStation(station)
                sendEvent(ExploreEvent.UpdateStationDetail(RouteActionButtonViewType.ADDED))
            }

            ExploreBottomViewType.PLACE_DETAIL_VIEW -> placeSearchSource.getPlaceDetail()?.let { place ->
                placeSearchSource.getPinLocation()?.let { placeSearchSource.savePlaceDetail(it, place) }
                onCreateRouteFromPlace(place)
                sendEvent(ExploreEvent.UpdatePlaceDetail(RouteActionButtonViewType.ADDED))
            }

            ExploreBottomViewType.ROUTE_CURRENT_LOCATION -> launchDataLoad { locationHolder.addCurrentLocation(true) }

            else -> Unit
        }
    }

    /** Removes the shown station, place or current location from the route. */
    fun onClickRemoveStop() {
        // The stop is found by the open sheet: the selected station id, the selected place id, or
        // otherwise the selected stop index and then the first current-location stop. indexOfFirst
        // gives -1 when nothing matches, and the range check turns that into a no-op. For example,
        // stops [A, s1, B] with s1 selected on a station sheet remove index 1, leaving [A, B].
        val index = when (bottomViewType) {
            ExploreBottomViewType.STATION_DETAIL_VIEW -> wayPoints.indexOfFirst { it.id == selectedStationId }
            ExploreBottomViewType.PLACE_DETAIL_VIEW ->
                wayPoints.indexOfFirst { it.id == placeSearchSource.getPlaceDetail()?.placeId }
            else -> selectedWayPointIndex ?: wayPoints.indexOfFirst { it.pointType == WayPointType.CURRENT_LOC }
        }
        if (index !in wayPoints.indices) return
        wayPoints.removeAt(index)
        selectedWayPointIndex = null
        isRouteEdited = true
        // The old direction no longer fits the stops. drawRoute refetches it only when stops
        // remain, so with none left it stays null.
        routeDirection = null
        wayPointStore.save(wayPoints)
        sendEvent(MapAction.HideRoutingInfo.INSTANCE)
        sendEvent(RoutingAction.AddRoutingList(wayPoints))
        if (wayPoints.isNotEmpty()) drawRoute()
        filterRouteMarkers(nearbyMarkers)
        // All three add buttons are reset, whichever sheet is open.
        sendEvent(ExploreEvent.UpdateStationDetail(RouteActionButtonViewType.DEFAULT))
        sendEvent(ExploreEvent.UpdatePlaceDetail(RouteActionButtonViewType.DEFAULT))
        sendEvent(RoutingAction.UpdateCurrentLocation(RouteActionButtonViewType.DEFAULT))
    }

    /**
     * On the route confirm view this saves the route; on a station or place it starts a route
     * with it as the first stop.
     */
    fun onClickCreateRoute() {
        // On the confirm view, the button saves the route. Elsewhere, route mode is entered if
        // needed, and then the shown item is added.
        if (bottomViewType == ExploreBottomViewType.ROUTE_CONFIRM_VIEW) {
            onClickSaveRoute()
            return
        }
        if (!isRouteMode) onClickRouting()
        onClickAddStop()
    }

    /** Deletes the saved route shown and goes back to the saved routes. */
    fun onClickRemoveRoute() {
        // Needs a saved route id. The deletion runs before route mode is left and the saved routes
        // open.
        val id = routeId ?: return
        launchDataLoad {
            favoriteRouteStore.delete(id)
            exitRouting()
            sendEvent(RoutingAction.OpenFavoriteRoutes(true))
        }
    }

    /** Hands the route to a maps app for turn-by-turn navigation. */
    fun onClickRouteNavigation() {
        // Stops without a position are skipped. The last stop is the destination, the first
        // becomes the origin once there are two, and the stops between become waypoints separated
        // by "|". For example, stops A, B and C give origin A, destination C and waypoints B.
        val points = wayPoints.mapNotNull { it.latLng }
        if (points.isEmpty()) return
        fun text(latLng: LatLng) = "${latLng.latitude},${latLng.longitude}"
        val uri = android.net.Uri.parse(
            "https://www.google.com/maps/dir/?api=1&travelmode=driving" +
                "&destination=" + text(points.last()) +
                (if (points.size > 1) "&origin=" + text(points.first()) else "") +
                (if (points.size > 2) "&waypoints=" + points.subList(1, points.size - 1).joinToString("|") { text(it) } else "")
        )
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity. If
        // starting the activity fails, for example because no app can open the URI, the failure
        // becomes an alert.
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { contextHolder.context.startActivity(intent) }
            .onFailure { sendEvent(ExploreEvent.ShowAlert("no maps app")) }
    }

    /** A tap on the station sheet opens the station's screen. */
    fun onClickStationDetail() {
        // The session is fetched from the Koin container at call time instead of being passed to
        // the constructor.
        org.koin.java.KoinJavaComponent.get<BiometricSession>(BiometricSession::class.java).openStation(selectedStationId, false)
    }

    fun onClickOpenSavedStation() {
        sendEvent(RoutingAction.OpenFavoriteRoutes(false))
    }

    /** Shows whether the selected place is among the user's saved places. */
    fun onClickFavoritePlace() {
        // Without a selected place, nothing happens.
        val placeId = placeSearchSource.getPlaceDetail()?.placeId ?: return
        launchDataLoad {
            val favorites = favoritePlaceStore.loadFavoritePlaces()
            // The heart saves the place, or unsaves a saved one, as the place detail screen does.
            val isFavorite = if (favoritePlaceStore.checkFavorite(placeId, favorites)) placeSearchSource.remove(placeId)
                else placeDetailSource.save(placeId)
            // The value returned by remove or save is sent as the place's new favourite state.
            sendEvent(ExploreEvent.FavoriteStateChanged(placeId, isFavorite, true))
        }
    }

    fun onClickClearFilter() {
        // Both no-filter states are cleared and MAP_INITIAL is set so the load can take the nearby
        // branch.
        overviewViewType = OverviewViewType.DEFAULT_VIEW
        nearByViewType = NearByViewType.DEFAULT_VIEW
        mapViewType = MapViewType.MAP_INITIAL
        handleLoadApiWithZoomLevel()
    }

    fun onClickSearchThisArea() {
        sendEvent(ExploreEvent.HideSearchAreaButton)
        // Clearing the pin event and station-detail flags also lets later camera moves start loads
        // again.
        pinEventType = PinEventType.IDLE
        mapViewType = MapViewType.MAP_INITIAL
        isStationDetailShown = false
        handleLoadApiWithZoomLevel()
    }

    /** Moves the map to the user and loads the stations around them. */
    fun onClickCurrentLocation() {
        // Needs a known location. Stations load around it with the last visibleDistance.
        val latLng = currentLatLng() ?: return
        pinEventType = PinEventType.IDLE
        sendEvent(MapAction.ZoomPin(latLng))
        launchDataLoad { nearbyRequests.emit(latLng to visibleDistance) }
    }

    fun onClickFavoriteList() {
        sendEvent(RoutingAction.OpenFavoriteRoutes(false))
    }

    /** Enters route mode with the stops chosen so far. */
    fun onClickRouting() {
        // Unlike the RouteRepository.showRoute extension, this leaves bottomViewType unchanged,
        // and the stops already chosen remain.
        isRouteMode = true
        routeViewType = RouteViewType.DEFAULT_VIEW
        sendEvent(RoutingAction.ShowRoutingMode(false))
        sendEvent(RoutingAction.AddRoutingList(wayPoints))
        filterRouteMarkers(nearbyMarkers)
    }

    fun onClickCloseRouting() = exitRouting()

    /** Leaves route mode: the stops, route and its drawing are cleared. */
    fun exitRouting() {
        // Every route flag and the route itself are cleared, and the empty list is saved so the
        // store matches. The map then returns to the initial view and asks for a load for the
        // current zoom.
        isRouteMode = false
        isRouteLoaded = false
        isEditRoute = false
        isRouteEdited = false
        routeViewType = RouteViewType.DEFAULT_VIEW
        bottomViewType = ExploreBottomViewType.INITIAL_VIEW
        wayPoints.clear()
        wayPointStore.save(wayPoints)
        routeId = null
        routeModel = null
        routeDirection = null
        selectedWayPointIndex = null
        sendEvent(MapAction.HideRoutingInfo.INSTANCE)
        sendEvent(RoutingAction.AddRoutingList(wayPoints))
        sendEvent(RoutingAction.ResetRouting.instance)
        showInitialView()
        handleLoadApiWithZoomLevel()
    }

    /** The next stop is picked on the place search. */
    fun onClickChooseDestination() {
        searchType = SearchType.PLACE
        sendEvent(SearchAction.OpenSearchByKeywordFragment(SearchType.PLACE))
    }

    fun onClickChangeDestination() = onClickChooseDestination()

    /** Fetches the directions through the stops and shows the route confirm view. */
    fun onClickRoutingDone() {
        // Directions need at least two stops; with fewer, the tap does nothing.
        if (wayPoints.size < 2) return
        routeViewType = RouteViewType.DONE_VIEW
        bottomViewType = ExploreBottomViewType.ROUTE_CONFIRM_VIEW
        loadRoute()
    }

    fun loadRoute() {
        // UpdateRouteConfirm(true, ...) is sent before the fetch. Both blocks passed to
        // launchDataLoad send it with false, so either path ends that state.
        sendEvent(ExploreEvent.UpdateRouteConfirm(true, routeId.orEmpty()))
        launchDataLoad({
            val direction = routeRepository.getRouteDirection(wayPoints)
            routeDirection = direction
            drawRouteLine(direction)
            sendEvent(RoutingAction.ShowRouteConfirm(ArrayList(wayPoints), direction))
            sendEvent(ExploreEvent.UpdateRouteConfirm(false, routeId.orEmpty()))
        }, {
            sendEvent(ExploreEvent.UpdateRouteConfirm(false, routeId.orEmpty()))
            sendEvent(ExploreEvent.ShowAlert("route not found"))
        })
    }

    /** Saves the stops as a route, or updates the saved route being edited. */
    fun onClickSaveRoute() {
        if (wayPoints.isEmpty()) return
        launchDataLoad {
            // A route already held is updated with a copy of the current stops. Otherwise a new
            // route is saved and named after its first and last stops: Home and Depot give "Home -
            // Depot", and a single stop gives its name twice.
            val saved = routeModel?.let { favoriteRouteStore.update(it.copy(wayPoints = ArrayList(wayPoints))) }
                ?: favoriteRouteStore.save(
                    wayPoints.first().name + " - " + wayPoints.last().name,
                    ArrayList(wayPoints)
                )
            // The saved route becomes the current one, so a later save updates it instead of
            // creating another.
            routeModel = saved
            routeId = saved.id
            isRouteEdited = false
            sendEvent(RoutingAction.ShowRouteSaved.instance)
            sendEvent(ExploreEvent.UpdateRouteConfirm(false, saved.id))
        }
    }

    fun onClickEditRoute() {
        // In this favourite edit state, handleBack reshows the route if a stop was removed and
        // resets the map if not.
        isEditRoute = true
        routeViewType = RouteViewType.FAVORITE_EDIT_VIEW
        bottomViewType = ExploreBottomViewType.ROUTE_EDIT_VIEW
        sendEvent(RoutingAction.EditRoute(routeModel))
    }

    /** The route option button lists the route's stops. */
    fun onClickRouteOption() {
        // The panel's list is refreshed before the list view opens.
        sendEvent(RoutingAction.AddRoutingList(wayPoints))
        sendEvent(ExploreEvent.ShowRoutingListView.instance)
    }
}
