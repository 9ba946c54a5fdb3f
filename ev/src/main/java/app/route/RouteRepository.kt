package app.route

import app.transit.RouteDirection
import com.ixnelio.domain.model.WayPointModel

/**
 * Directions through a route's way points, in their order.
 */
interface RouteRepository {
    suspend fun getRouteDirection(wayPoints: List<WayPointModel>): RouteDirection
}
