package app.explore.domain

import com.google.android.gms.maps.model.LatLng
import marker.MapMarker

/**
 * The overview markers (stations) inside the visible map area, spanned by its two corners.
 */
interface BoundsLoader {
    suspend fun load(northeast: LatLng, southwest: LatLng): List<MapMarker>
}
