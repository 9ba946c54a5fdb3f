/*
 * Builds PlaceDetailModel values from searches made through PlacesDataSource. fetchPlaceDetail
 * turns location params into a LatLng and runs a nearby search, keyword-based when placeId is
 * given, then maps the first result. lookupPlaceId returns the first hit's placeId at a
 * coordinate. Missing text becomes an empty string, a missing rating becomes 0.0, and photo
 * metadata goes through photoMapper, with an empty list when absent.
 */
package placedetail

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.PlacesClient
import places.Result
import app.charger.repository.PlacesDataSource
import share.data.domain.place.model.PlaceDetailModel

internal class PlaceDetailRepository(
    private val placesClient: PlacesClient,
    private val remoteSource: PlacesDataSource,
    private val photoMapper: PhotoMapper
) : PlaceDetailDataSource {

    override suspend fun fetchPlaceDetail(
        param: GetPlaceDetailParams.LocationParams?,
        placeId: String?
    ): PlaceDetailModel {
        param?.let { locationParams ->
            val latLng = LatLng(
                locationParams.latitude,
                locationParams.longitude
            )

            // Both null and "" count as absent, so placeId "" runs the plain nearby search.
            val response = if (placeId.isNullOrEmpty()) {
                remoteSource.searchNearby(latLng)
            } else {
                remoteSource.searchNearbyByKeyword(latLng, placeId)
            }

            // A null or empty results list still yields a model, with empty strings and 0.0,
            // instead of an error.
            return response.results?.firstOrNull().toPlaceDetailModel()
        }

        // Without location params this cast fails with a NullPointerException
        param as GetPlaceDetailParams.WithId
        return loadPlaceDetail()
    }

    override suspend fun lookupPlaceId(lat: Double, lng: Double): String? {
        // Returns null when no result comes back or the first one has no placeId.
        return remoteSource.searchAt(
            lat = lat,
            lng = lng
        ).results.firstOrNull()?.placeId
    }

    suspend fun loadPlaceDetail(): PlaceDetailModel {
        // A null result still yields a model with every field at its empty default.
        val result = remoteSource.searchAll().result
        return result.run {
            PlaceDetailModel(
                this?.name ?: "",
                this?.address ?: "",
                this?.phone ?: "",
                this?.website ?: "",
                this?.rating ?: 0.0,
                geometry = this?.geometry,
                photoMetaDataList = this?.photos ?: emptyList(),
                photos = photoMapper.map(this?.photos ?: emptyList())
            )
        }
    }

    /**
     * The fields are positional: placeId, then name, then a fixed " - ", then vicinity.
     */
    suspend fun Result?.toPlaceDetailModel(): PlaceDetailModel {
        return PlaceDetailModel(
            this?.placeId ?: "",
            this?.name ?: "",
            " - ",
            this?.vicinity ?: "",
            this?.rating ?: 0.0,
            geometry = this?.geometry,
            photoMetaDataList = this?.photos ?: emptyList(),
            photos = photoMapper.map(this?.photos ?: emptyList())
        )
    }
}
