package app.route

import app.transit.RouteDirection
import com.ixnelio.domain.model.RouteModel

/**
 * Directions for a route opened from the saved routes, for editing (load) or viewing (loadSaved).
 */
interface RouteLoader {
    suspend fun load(routeModel: RouteModel?): RouteDirection?

    suspend fun loadSaved(routeModel: RouteModel?): RouteDirection?
}
