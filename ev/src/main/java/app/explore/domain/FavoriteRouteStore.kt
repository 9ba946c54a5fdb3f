package app.explore.domain

import com.ixnelio.domain.model.RouteModel
import com.ixnelio.domain.model.WayPointModel

/**
 * The user's saved routes, as the explore screen creates, renames and removes them.
 */
interface FavoriteRouteStore {
    /** Saves the way points as a new route under name; the saved route carries its new id. */
    suspend fun save(name: String, wayPoints: List<WayPointModel>): RouteModel

    /** Stores route's name and way points under its id. */
    suspend fun update(route: RouteModel): RouteModel

    suspend fun delete(routeId: String)
}
