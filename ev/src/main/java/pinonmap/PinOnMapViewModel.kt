/*
 * Turns a tapped map point into a place, publishes it as a navigation result for the explore
 * screen, and reports progress and outcome to the view through events. loadPlaceDetail brackets
 * the work with Loading(true) and Loading(false). Between them it emits either SelectedPin, after
 * the result is handed over, or Error.
 */
package pinonmap

import androidx.core.os.bundleOf
import app.analytics.EventLogger
import app.navigation.ExploreDestinations
import app.navigation.NavigationResultHolder
import app.ui.common.BaseViewModel
import app.ui.common.ViewEvent
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.cancellation.CancellationException
import placedetail.GetPlaceDetailParams
import placedetail.PlaceDetailDataSource
import share.data.domain.place.model.PlaceDetailModel

/**
 * Pin-on-map screen: looks up the place under the pin and hands it back to the explore screen
 * (ExploreDestinations.PinOnMap, which reads "keyword").
 */
class PinOnMapViewModel(
    private val placeDetailDataSource: PlaceDetailDataSource,
    private val navigationResultHolder: NavigationResultHolder,
    @JvmField val eventLogger: EventLogger
) : BaseViewModel() {

    suspend fun loadPlaceDetail(latLng: LatLng) {
        sendEvent(PinOnMapEvent.Loading(true))
        try {
            // The point is first turned into a place id, which may be null; the detail fetch then
            // takes both the coordinates and that id.
            val placeId = placeDetailDataSource.lookupPlaceId(latLng.latitude, latLng.longitude)
            val placeDetail = placeDetailDataSource.fetchPlaceDetail(
                GetPlaceDetailParams.LocationParams(latLng.latitude, latLng.longitude),
                placeId
            )
            // A place with no name goes back with an empty keyword rather than a null one.
            navigationResultHolder.navigate(
                ExploreDestinations.PinOnMap,
                bundleOf(
                    "keyword" to (placeDetail.name ?: ""),
                    "placeDetail" to placeDetail,
                    "selectedPinOnMapLat" to latLng.latitude,
                    "selectedPinOnMapLng" to latLng.longitude
                )
            )
            sendEvent(PinOnMapEvent.SelectedPin(latLng, placeDetail))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            sendEvent(PinOnMapEvent.Error(e))
        } finally {
            sendEvent(PinOnMapEvent.Loading(false))
        }
    }
}

sealed class PinOnMapEvent : ViewEvent {
    class SelectedPin(val latLng: LatLng, val placeDetail: PlaceDetailModel) : PinOnMapEvent()

    class Loading(val visible: Boolean) : PinOnMapEvent()

    class Error(val error: Throwable) : PinOnMapEvent()
}
