/*
 * Loads nearby markers during routing, stores each result, clears any route selection and passes
 * the stations to filterUnaddedStations. A pending station id is opened once it shows up in a
 * result.
 */
package explore.presenter.main

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.onStart

internal suspend fun ExploreViewModel.loadNearByRoutingMode(
    location: LatLng,
    zoom: Int?,
) {
    nearbyMarkerSource.getMarkers(location, zoom)
        .onStart {
            // The map is reset before loading only when a station is waiting to be opened.
            if (pendingStationId.isNullOrEmpty().not()) {
                resetMapState()
            }
        }
        .collect { result ->
            val stations = result.first
            val stationsNearYou = result.second

            // Update State
            nearbyItems = stations
            nearbyStations = stationsNearYou

            // Update Map View
            sendAction(MapAction.ClearRouteSelection.INSTANCE)

            filterUnaddedStations(stations)

            // Open the station that was waiting to be selected, if it is among the results
            if (pendingStationId.isNullOrEmpty().not()) {
                stations.find { it.id == pendingStationId }?.let {
                    sendAction(MapAction.SelectMarker(it))
                    showStationDetail(it.id)
                    // If no station in this result has the pending id, the id stays set and is
                    // checked again on the next result.
                    pendingStationId = null
                }
            }
        }
}
