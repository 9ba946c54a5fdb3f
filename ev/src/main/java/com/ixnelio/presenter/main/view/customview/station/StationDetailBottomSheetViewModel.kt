/*
 * A view model that loads one station at a time, tracks whether it is a favourite, and sends
 * events that tell the view what to show. loadStationInfo reuses the cached station when the same
 * id is requested again; otherwise it fetches the station with the user's location. It then works
 * out the route-action state from the stored waypoints. stationId and currentStation are shared by
 * all methods, so favourite calls always apply to the station fetched last.
 */
package com.ixnelio.presenter.main.view.customview.station

import android.content.Context
import app.ui.common.BaseViewModel
import com.component.state.RouteActionButtonViewType
import com.google.android.gms.maps.model.LatLng
import app.charger.repository.LocationHolder
import app.place.WayPointStore as WayPoints
import share.data.domain.station.model.StationInfoModel
import dorletix.mapper.StationInfoSource
import app.station2.FavoriteStationByIdUseCase
import app.station2.SaveFavoriteStationUseCase
import app.station2.UnSaveFavoriteStationUseCase
import app.ui.common.launchSafely
import app.ui.common.launchDataLoad

class StationDetailBottomSheetViewModel(
    private val repository: StationInfoSource,
    private val locationProvider: LocationHolder,
    private val favouriteChecker: FavoriteStationByIdUseCase,
    private val saveFavourite: SaveFavoriteStationUseCase,
    private val unSaveFavourite: UnSaveFavoriteStationUseCase,
    private val wayPoints: WayPoints,
) : BaseViewModel() {
    // whether route action buttons are shown instead of the default actions
    var showRouteActions: Boolean = false
    /**
     * Set only by fetchStationInfo. It is read by the favourite calls and by the waypoint match.
     */
    private var stationId: String = ""
    /**
     * Cleared at the start of every fetch, so the cache never holds a station for an id other than
     * stationId.
     */
    private var currentStation: StationInfoModel? = null

    /**
     * The stored result goes onto the cached model, so a later reuse shows the same state, and it
     * is sent to update the icon.
     */
    fun getFavorite() {
        launchDataLoad {
            val isFavourite = favouriteChecker(stationId)
            currentStation?.isFavourite = isFavourite
            sendEvent(StationDetailEvent.ShowFavorite(isFavourite))
        }
    }

    /**
     * The argument is the state the view shows: true unsaves and false saves. The icon event is
     * sent before the snackbar event.
     */
    fun onFavoriteClick(isFavourite: Boolean) {
        launchDataLoad {
            if (isFavourite) {
                unSaveFavourite(stationId)
                currentStation?.isFavourite = false
                sendEvent(StationDetailEvent.ShowFavorite(false))
                sendEvent(StationDetailEvent.ShowSnackBarFavorite(false))
            } else {
                saveFavourite(stationId)
                currentStation?.isFavourite = true
                sendEvent(StationDetailEvent.ShowFavorite(true))
                sendEvent(StationDetailEvent.ShowSnackBarFavorite(true))
            }
        }
    }

    fun loadStationInfo(id: String, showRouteActions: Boolean, context: Context) {
        launchSafely({
            this.showRouteActions = showRouteActions

            val lastStation = currentStation
            // Asking again for the same id re-sends the cached station without fetching. The route
            // status below is still worked out again, because the stops may have changed.
            if (stationId == id && lastStation != null) {
                sendEvent(StationDetailEvent.ShowStationDetail(lastStation))
            } else {
                fetchStationInfo(id, context)
            }

            val stops = wayPoints.getWayPoints()
            if (this.showRouteActions) {
                val addedStationExists = stops.firstOrNull { it.id == stationId }
                // A station already in the stops gives ADDED even when there are 12. Otherwise
                // exactly 12 stops give FULL, and any other count gives DEFAULT.
                val status = when {
                    addedStationExists != null -> RouteActionButtonViewType.ADDED
                    // a route holds at most 12 stops
                    stops.size == 12 -> RouteActionButtonViewType.FULL
                    else -> RouteActionButtonViewType.DEFAULT
                }
                sendEvent(StationDetailEvent.ShowRouteActionButton(status))
            } else {
                sendEvent(StationDetailEvent.ShowDefaultActions.INSTANCE)
            }
        }, { sendEvent(StationDetailEvent.Dismiss.INSTANCE) })
    }

    private suspend fun fetchStationInfo(id: String, context: Context) {
        stationId = id
        currentStation = null
        // Dismiss is sent before loading, so it reaches the view ahead of the new
        // ShowStationDetail.
        sendEvent(StationDetailEvent.Dismiss.INSTANCE)
        val myLocation = locationProvider.getLocation()
        // A missing location falls back to the coordinates 0.0, 0.0, and the station's distance is
        // then measured from there.
        val curLocation = LatLng(myLocation?.latitude ?: 0.0, myLocation?.longitude ?: 0.0)
        currentStation = repository.getStationInfo(context, id, null, null, curLocation, null)
        sendEvent(StationDetailEvent.ShowStationDetail(currentStation!!))
    }
}
