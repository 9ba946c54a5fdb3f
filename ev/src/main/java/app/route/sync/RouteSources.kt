package app.route.sync

import com.ixnelio.domain.model.RouteModel
import com.ixnelio.domain.model.WayPointModel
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

/**
 * Saves the selected place as a favourite (see PlaceDetailSourceImpl); true when the reply marks it favourite.
 * The place screen calls it save.
 */
interface PlaceDetailSource {
    suspend fun loadPlaceDetail(placeId: String): Boolean

    suspend fun save(placeId: String): Boolean = loadPlaceDetail(placeId)
}

/**
 * Saves the selected way points as a favourite route under a name and gives the saved route back
 * (see RouteConverterImpl).
 */
interface RouteConverter {
    suspend fun convertRoute(routeName: String, selectedPoints: ArrayList<WayPointModel>): RouteModel
}
