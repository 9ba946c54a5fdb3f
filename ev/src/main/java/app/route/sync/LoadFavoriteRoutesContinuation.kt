/*
 * Adds to RouteSyncSourceImpl a cold flow that fetches saved routes through its remoteGateway and
 * maps them into a list of RouteModel. The fetch only runs when the flow is collected, and each
 * collection makes a new fetchFilters call and emits one list.
 */
@file:JvmName("LoadFavoriteRoutesContinuation")

package app.route.sync

import com.ixnelio.domain.model.RouteModel
import com.ixnelio.domain.model.WayPointModel
import com.ixnelio.domain.model.WayPointType
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun RouteSyncSourceImpl.loadFavoriteRoutes(): Flow<List<RouteModel>> {
    return flow {
        val response = remoteGateway.fetchFilters()
        // A null routes or waypoints list becomes an empty list, and missing ids, names or
        // addresses become empty strings. A waypoint type that matches no WayPointType name falls
        // back to CURRENT_LOC.
        emit(response.routes?.map { route ->
            RouteModel(route.routeId ?: "",
                route.routeName ?: "",
                route.distance ?: 0.0,
                route.duration ?: 0,
                wayPoints = route.waypoints?.map { waypoint ->
                    WayPointModel(waypoint.id ?: "",
                        waypoint.name ?: "",
                        waypoint.address ?: "",
                        waypoint.coordinate?.let {
                            // A missing coordinate object gives a null LatLng. A present
                            // coordinate that lacks a latitude or longitude uses 0.0 for that
                            // axis.
                            LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
                        },
                        RouteCreateState.ROUTE_CREATED_STATE,
                        WayPointType.values()
                            .find { it.name == waypoint.type } ?: WayPointType.CURRENT_LOC)
                } ?: listOf())
        } ?: listOf())
    }
}
