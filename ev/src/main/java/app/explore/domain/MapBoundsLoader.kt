package app.explore.domain

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import marker.MapMarker

/**
 * Written from its caller (ExploreViewModel's overview load): the markers of the visible map area,
 * the first answer of the bounds flow (MapBoundsRepository).
 */
class MapBoundsLoader(private val source: BoundsSource) : BoundsLoader {
    @Suppress("UNCHECKED_CAST")
    override suspend fun load(northeast: LatLng, southwest: LatLng): List<MapMarker> =
        source.observeBounds(northeast, southwest).first() as List<MapMarker>
}
