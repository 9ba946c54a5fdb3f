/*
 * Builds a route-creation request from a name and the selected waypoints, then sends it through
 * the gateway's fetchConnectorStatus call. It maps the returned route back into a RouteModel.
 * Point types go out as their enum names and come back by matching on those names.
 */
package app.route.sync

import app.ads.ChargerRemoteGateway
import app.model.route.Coordinate
import favoriterequest.FavoriteRouteRequest as CreateRouteRequest
import app.model.route.MeaWaypoint
import com.ixnelio.domain.model.RouteModel
import com.ixnelio.domain.model.WayPointModel
import com.ixnelio.domain.model.WayPointType
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState
import com.google.android.gms.maps.model.LatLng

class RouteConverterImpl(private val dataSource: ChargerRemoteGateway) : RouteConverter {

    override suspend fun convertRoute(
        routeName: String,
        selectedPoints: ArrayList<WayPointModel>
    ): RouteModel {
        // userId is fixed at 1. A waypoint without latLng sends a Coordinate whose latitude and
        // longitude are both null.
        var request = CreateRouteRequest(
            userId = 1,
            routeName = routeName,
            waypoints = selectedPoints.map {
                MeaWaypoint(
                    id = it.id,
                    name = it.name,
                    coordinate = Coordinate(
                        it.latLng?.latitude,
                        it.latLng?.longitude
                    ),
                    type = when (it.pointType) {
                        // Any point type other than these three is sent as an empty string.
                        WayPointType.CURRENT_LOC -> "CURRENT_LOC"
                        WayPointType.PLACE -> "PLACE"
                        WayPointType.STATION -> "STATION"
                        else -> ""
                    }
                )
            })
        val response = dataSource.fetchConnectorStatus(request)
        // Distance and duration are always 0.0 and 0 here. A missing result gives an empty id and
        // name and no waypoints. A missing or unknown type becomes DEFAULT; a null type is
        // compared as "", which matches no enum name.
        return RouteModel(
            response.result?.routeId ?: "",
            name = response.result?.routeName ?: "",
            0.0,
            0,
            wayPoints = response.result?.waypoints?.map { waypoint ->
                WayPointModel(
                    waypoint.id ?: "",
                    waypoint.name ?: "",
                    waypoint.address ?: "",
                    LatLng(
                        waypoint.coordinate?.latitude ?: 0.0,
                        waypoint.coordinate?.longitude ?: 0.0
                    ),
                    RouteCreateState.ROUTE_CREATED_STATE,
                    WayPointType.values().find { it.name == waypoint.type ?: "" } ?: WayPointType.DEFAULT
                )
            } ?: emptyList()
        )
    }

}
