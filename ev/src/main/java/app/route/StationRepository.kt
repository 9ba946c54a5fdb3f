package app.route

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import marker.MapMarker

/**
 * Stations within distance metres of center, as map markers.
 */
interface StationRepository {
    suspend fun loadNearBy(center: LatLng, distance: Int): List<MapMarker>

    /** Each station filter the user confirms; the stations shown are loaded again with it. */
    val filterChanges: Flow<*>
}
