/*
 * Decides whether the search screen in route mode offers the current-location button, using the
 * stored waypoints and the place name of the last known location; CurrentLocationRouteCheck wraps
 * this as a suspend block.
 */
package app.explore.search

import app.util.toLatLng
import com.ixnelio.domain.model.WayPointType
import com.ixnelio.R

private suspend fun SearchByKeywordViewModel.canShowCurrentLocationButtonInRouteMode() {
    if (!routeMode) {
        sendEvent(SearchByKeywordState.Hidden)
        return
    }

    // The button is hidden before any lookup; each later branch sends the final state.
    sendEvent(SearchByKeywordState.CurrentLocationButton(visible = false))

    val waypoints = routeStore.getWayPoints()
    if (waypoints.isNullOrEmpty()) {
        sendEvent(SearchByKeywordState.CurrentLocationButton(visible = false))
        return
    }

    val currentLocWaypoint = waypoints.firstOrNull { it.pointType == WayPointType.CURRENT_LOC }
    // A route with no CURRENT_LOC waypoint gets the button.
    if (currentLocWaypoint == null) {
        sendEvent(SearchByKeywordState.CurrentLocationButton(visible = true))
        return
    }

    // The place name of the last known location is looked up again for every waypoint.
    val foundCurrentLoc = waypoints.firstOrNull {
        // With no last location, the place at 0.0, 0.0 is looked up instead.
        val latLng = locationProvider.getLastLocation()?.toLatLng()
        val currentLocName = getPlaceDetailUseCase.execute(
            latLng?.latitude ?: 0.0,
            latLng?.longitude ?: 0.0
        ).name
        it.pointType == WayPointType.CURRENT_LOC &&
                it.name == currentLocName
    }


    // Shown only if the first CURRENT_LOC waypoint isn't named with the current_location string
    // and no CURRENT_LOC waypoint matches the looked-up place name.
    val shouldShow = (currentLocWaypoint.name != resourceProvider.context.getString(R.string.current_location)) &&
            (foundCurrentLoc == null)
    sendEvent(SearchByKeywordState.CurrentLocationButton(visible = shouldShow))
}

/**
 * The route check as the block SearchByKeywordViewModel runs.
 */
class CurrentLocationRouteCheck(
    private val viewModel: SearchByKeywordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.canShowCurrentLocationButtonInRouteMode()
}
