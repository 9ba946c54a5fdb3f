package app.explore.domain

import app.model.route.Coordinate
import app.model.route.MeaWaypoint
import app.route.sync.FavoriteChecker
import app.route.sync.RouteConverter
import com.ixnelio.domain.model.RouteModel
import com.ixnelio.domain.model.WayPointModel
import com.ixnelio.domain.model.WayPointType
import favoriterequest.FavoriteRouteRequest
import network.api.FavoriteApi

/**
 * Written from its callers (ExploreViewModel): saving goes through RouteConverter and removing through
 * FavoriteChecker, as the saved-routes screen does; an update PUTs the route under its id.
 */
class FavoriteRouteStoreImpl(
    private val converter: RouteConverter,
    private val remover: FavoriteChecker,
    private val api: FavoriteApi
) : FavoriteRouteStore {

    override suspend fun save(name: String, wayPoints: List<WayPointModel>): RouteModel =
        converter.convertRoute(name, ArrayList(wayPoints))

    override suspend fun update(route: RouteModel): RouteModel {
        // The request is built as RouteConverterImpl builds it for a new route.
        val request = FavoriteRouteRequest(
            userId = 1,
            routeName = route.name,
            waypoints = route.wayPoints.map {
                MeaWaypoint(
                    id = it.id,
                    name = it.name,
                    coordinate = Coordinate(it.latLng?.latitude, it.latLng?.longitude),
                    type = when (it.pointType) {
                        WayPointType.CURRENT_LOC, WayPointType.PLACE, WayPointType.STATION -> it.pointType.name
                        else -> ""
                    }
                )
            })
        api.updateFavoriteRoute(route.id, request)
        return route
    }

    override suspend fun delete(routeId: String) {
        remover.isFavorite(routeId)
    }
}
