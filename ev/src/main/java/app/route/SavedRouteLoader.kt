package app.route

import app.transit.RouteDirection
import com.ixnelio.domain.model.RouteModel

/**
 * Written from its caller (ExploreViewModel, for a route opened from the saved routes): the
 * directions through the route's way points, for editing (load) or viewing (loadSaved) alike;
 * null when no route came with the result.
 */
class SavedRouteLoader(private val repository: RouteRepository) : RouteLoader {
    override suspend fun load(routeModel: RouteModel?): RouteDirection? =
        routeModel?.let { repository.getRouteDirection(it.wayPoints) }

    override suspend fun loadSaved(routeModel: RouteModel?): RouteDirection? = load(routeModel)
}
