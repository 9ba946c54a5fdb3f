/*
 * Sends the place detail currently held by PlaceDetailProvider to the gateway's submitReview call
 * under the given place id, then returns the response's isFavorite flag.
 */
package app.route.sync

import app.ads.ChargerRemoteGateway
import favoriterequest.SaveFavoritePlaceRequest as PlaceDetailRequest
import app.place.PlaceDetailProvider

class PlaceDetailSourceImpl(private val dataSource: ChargerRemoteGateway,
                            private val placeDetailProvider: PlaceDetailProvider) : PlaceDetailSource {

    override suspend fun loadPlaceDetail(placeId: String): Boolean {
        // When currentPlaceDetail is null, every field falls back: empty name and vicinity, a 0.0
        // rating, null coordinates and a null photo list.
        val response = dataSource.submitReview(placeId, with(placeDetailProvider.currentPlaceDetail()) {
            PlaceDetailRequest(
                this?.name ?: "",
                this?.vicinity ?: "",
                this?.rating ?: 0.0,
                PlaceDetailRequest.Coords(this?.geometry?.location?.lat, this?.geometry?.location?.lng),
                this?.photoMetaDataList?.map { PlaceDetailRequest.PhotoRef(it.height, it.width, it.photoReference ?: "") }
            )
        })
        return response.isFavorite

    }
}
