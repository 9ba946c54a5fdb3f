package app.route.sync

import com.ixnelio.domain.model.RouteModel
import kotlinx.coroutines.flow.Flow

/**
 * The user's saved (favourite) routes.
 */
interface RouteSyncSource {
    fun observeSavedRoutes(): Flow<List<RouteModel>>
}

/**
 * Called with a saved route's id; its gateway call removes that route (see FavoriteCheckerImpl).
 */
interface FavoriteChecker {
    suspend fun isFavorite(stationId: String): Boolean
}
