package app.route

import com.google.android.gms.maps.model.LatLng
import marker.MapMarker

/**
 * Stations within distance metres of center, as map markers.
 */
interface StationRepository {
    suspend fun loadNearBy(center: LatLng, distance: Int): List<MapMarker>
}
