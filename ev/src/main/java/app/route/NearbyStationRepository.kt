package app.route

import app.explore.domain.NearbyMarkerSource
import app.filter.model.FilterDataStore
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import marker.MapMarker

/**
 * Written from its caller (ExploreViewModel's nearby requests): the station markers within distance
 * metres of center, the first answer of the nearby search (GetNearByUseCaseImpl).
 */
class NearbyStationRepository(private val source: NearbyMarkerSource, filterStore: FilterDataStore) : StationRepository {
    override val filterChanges = filterStore.updates

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadNearBy(center: LatLng, distance: Int): List<MapMarker> =
        (source.getMarkers(center, distance).first() as Pair<List<MapMarker>, *>).first
}
