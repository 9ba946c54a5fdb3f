/*
 * Appends the last known location as a CURRENT_LOC way point and selects it. It then refreshes the
 * routing list, the way point manager, the route details and the near-by station filter, and marks
 * the current-location button ADDED.
 */
package explore.presenter.main

import app.util.toLatLng
import com.component.state.RouteActionButtonViewType
import com.ixnelio.domain.model.WayPointModel
import com.ixnelio.domain.model.WayPointType
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState

class OnCurrentLocationAddStopContinuation(private val viewModel: ExploreViewModel) :
    (suspend () -> Unit) {
    override suspend operator fun invoke() {
        // If there is no last location, latLng stays null and the way point is still added.
        val currentLatLng = viewModel.directionsRepository.getLastLocation()?.toLatLng()
        val currentLocationWayPoint = WayPointModel(
            name = "",
            address = "",
            latLng = currentLatLng,
            currentState = RouteCreateState.ROUTE_CREATE_IN_PROGRESS_STATE,
            wayPointType = WayPointType.CURRENT_LOC
        )

        // The point is added before the lookup. apply below changes this same object, so the list
        // entry receives the name and address.
        viewModel.wayPoints.add(currentLocationWayPoint)

        currentLocationWayPoint.apply {
            val locationInfo = viewModel.loadLocationInfo(latLng)
            name = locationInfo.name ?: ""
            address = locationInfo.vicinity ?: ""
        }

        // lastIndex points at the new entry, for example 2 after a third way point is added.
        viewModel.selectedWayPointIndex = viewModel.wayPoints.lastIndex

        viewModel.sendEvent(MapAction.ShowLoading.INSTANCE)
        viewModel.sendEvent(RoutingAction.AddRoutingList(viewModel.wayPoints))
        viewModel.wayPointManager.update(viewModel.wayPoints)
        viewModel.refreshRouteDetails()
        viewModel.filterUnaddedStations(viewModel.nearbyItems)

        viewModel.sendEvent(RoutingAction.UpdateCurrentLocationActionButton(RouteActionButtonViewType.ADDED))
    }
}
