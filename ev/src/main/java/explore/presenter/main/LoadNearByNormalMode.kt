/*
 * Loads nearby markers for a location and sends each result either to the nearby bottom sheet or
 * to the map. Before collection starts, a zoomed-in view outside route creation switches to the
 * nearby view and resets the map. Each result is stored in nearbyItems and nearbyStations before
 * any view is updated.
 */
package explore.presenter.main

import com.ixnelio.domain.state.ExploreBottomViewType
import com.ixnelio.domain.state.NearByViewType
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.ui.common.launchSafely

internal suspend fun ExploreViewModel.loadNearByNormalMode(
    location: LatLng,
    markerType: Int?,
) {
    nearbyMarkerSource.getMarkers(location, markerType)
        .onStart {
            // The zoom check is strict, so at exactly 10.0 the bottom view is left as it is.
            if (zoomLevel > 10.0f && !isLoadingItemToBottomSheet && !isCreateRouteFlow) {
                bottomViewType = ExploreBottomViewType.NEAR_BY_VIEW
                sendAction(MapAction.ClearRouteSelection.INSTANCE)
                resetMapState()
            }
        }
        .onCompletion {
            // onCompletion runs when the flow ends normally, fails or is cancelled, so the
            // place-detail loading flag is cleared in every case.
            isLoadingPlaceDetail = false
        }
        .collect { result ->
            val stations = result.first
            val stationsNearYou = result.second

            // Update state
            nearbyItems = stations
            nearbyStations = stationsNearYou
            nearByViewType = NearByViewType.DEFAULT_VIEW

            if (zoomLevel > 10.0f && bottomViewType == ExploreBottomViewType.NEAR_BY_VIEW && !isCreateRouteFlow) {
                // Update BottomSheet View
                sendAction(ExploreAction.StationFound(stations.size))
                sendAction(ExploreAction.SetStationNearYouToBottomSheet(stationsNearYou))
                selectPendingStation(stations)
            } else {
                // Otherwise only a pending bottom-sheet load updates the map, and clearing that
                // flag at the end makes later results skip this branch.
                if (isLoadingItemToBottomSheet) {
                    // Update Map View
                    sendAction(MapAction.AddClusterMarkers(stations, needZoom = false))
                    sendAction(MapAction.ResetMap.INSTANCE)

                    // Check Favorite Place
                    launchSafely({ checkFavoritePlace() }, {})
                    isLoadingItemToBottomSheet = false
                }
            }
        }
}
