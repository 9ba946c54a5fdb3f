package app.explore.mapping

import com.google.android.gms.maps.model.LatLng
import marker.MapMarker
import overviewresponse.OverviewResponse

/**
 * Written from its caller (MapBoundsRepository): turns the stations of an overview answer into
 * map markers, one per station that has a coordinate; the marker's item is the station.
 */
class ResultMapper {
    fun map(response: OverviewResponse): List<MapMarker> =
        response.locations.orEmpty().mapNotNull { station ->
            val latitude = station.coordinate?.latitude ?: return@mapNotNull null
            val longitude = station.coordinate?.longitude ?: return@mapNotNull null
            MapMarker(station.locationId.orEmpty(), LatLng(latitude, longitude), station.name.orEmpty(), station)
        }
}
