package app.route

import app.common.StringUtils
import app.transit.RouteDirection
import com.google.android.gms.maps.model.LatLng
import com.ixnelio.domain.model.WayPointModel
import network.api.PlaceApi

/**
 * Written from its callers (ExploreViewModel, DirectionRequestCoroutine) and RouteDirection: the
 * Maps directions from the first way point to the last, through the ones between, in their order.
 * Each route is summed over its legs (RouteConfirmView reads metres and seconds) and carries the
 * points of its steps, the route line. Way points
 * without a position are left out; the key is the one PlacesDataSourceImpl sends.
 */
class DirectionsRouteRepository(private val api: PlaceApi) : RouteRepository {
    override suspend fun getRouteDirection(wayPoints: List<WayPointModel>): RouteDirection {
        val points = wayPoints.mapNotNull { point -> point.latLng?.let { "${it.latitude},${it.longitude}" } }
        val waypoints = points.drop(1).dropLast(1).takeIf { it.isNotEmpty() }?.joinToString("|")
        val response = api.getDirections(
            points.firstOrNull(), points.lastOrNull(), waypoints, StringUtils.decodeConstant()
        ) as DirectionsResponse
        val routes = response.routes.orEmpty().map { route ->
            val legs = route.legs.orEmpty()
            RouteDirection.Route(
                legs.sumOf { it.distance?.value ?: 0.0 },
                legs.sumOf { it.duration?.value ?: 0.0 },
                // the first step's start, then each step's end (a step starts where the one before it ended)
                legs.flatMap { it.steps.orEmpty() }
                    .let { steps -> listOfNotNull(steps.firstOrNull()?.start) + steps.mapNotNull { it.end } }
                    .map { LatLng(it.lat, it.lng) }
            )
        }
        return RouteDirection(response.status, routes)
    }
}
