/*
 * Loads places near the location held by LocationHolder through the gateway and converts the
 * response into PlaceDetailModel values. containsPlaceId then checks an id against such a list.
 */
package app.route.sync

import app.ads.ChargerRemoteGateway
import app.charger.repository.LocationHolder
import favoriteplace.FavoritePlaceListResponse as PlaceSearchResponse
import placedetail.PhotoMapper
import share.data.data.model.google.Geometry
import share.data.data.model.google.Location
import share.data.data.model.google.Photo
import share.data.domain.place.model.PlaceDetailModel

class PlaceDetailsLoaderImpl(private val locationProvider: LocationHolder,
                             private val dataSource: ChargerRemoteGateway,
                             private val photoRepository: PhotoMapper) : FavoritePlaceStore {

    override suspend fun fetchPlaces(): List<PlaceDetailModel> {
        val location = locationProvider.location
        // A null location sends null latitude and longitude. The result is cast to the
        // favorite-place list response type, so any other runtime type throws ClassCastException.
        val response = dataSource.fetchChargersNear(location?.latitude, location?.longitude) as PlaceSearchResponse
        return response.toPlaceDetails()
    }

    override fun containsPlaceId(id: String, favoriteList: List<PlaceDetailModel>): Boolean {
        return favoriteList.any { it.placeId == id }
    }


    /**
     * A null results list gives an empty list, and the third PlaceDetailModel argument is always
     * an empty string. Each entry's photos are mapped twice: once kept as raw Photo objects, which
     * stay null when photos is null, and once passed through PhotoMapper.toPhotos, which receives
     * an empty list in that case.
     */
    suspend fun PlaceSearchResponse.toPlaceDetails(): List<PlaceDetailModel> = results?.map {
        PlaceDetailModel(
            it.placeId ?: "", it.name ?: "", "", it.vicinity ?: "", it.rating ?: 0.0,
            Geometry(
                Location(
                    it.geometry?.lat,
                    it.geometry?.lng,
                ),
                null
            ),
                it.photos?.map {
                    Photo(it.height,
                        listOf(),
                        it.photoReference ?: "",
                        it.width)
                },
            photoRepository.toPhotos(it.photos?.map {
                Photo(it.height,
                    listOf(),
                    it.photoReference ?: "",
                    it.width)
            } ?: listOf())
        )
    } ?: listOf()

}
