package placedetail

import share.data.domain.place.model.PlaceDetailModel

/**
 * Place details for a point on the map (PlaceDetailRepository).
 */
interface PlaceDetailDataSource {
    suspend fun fetchPlaceDetail(param: GetPlaceDetailParams.LocationParams?, placeId: String?): PlaceDetailModel

    suspend fun lookupPlaceId(lat: Double, lng: Double): String?
}

/**
 * What a place-detail lookup starts from: a point, or a known place id.
 */
sealed class GetPlaceDetailParams {
    class LocationParams(@JvmField val latitude: Double, @JvmField val longitude: Double) : GetPlaceDetailParams()

    class WithId(@JvmField val placeId: String) : GetPlaceDetailParams()
}
