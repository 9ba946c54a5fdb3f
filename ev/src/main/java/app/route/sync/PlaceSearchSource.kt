package app.route.sync

import com.google.android.gms.maps.model.LatLng
import share.data.domain.place.model.PlaceDetailModel

/**
 * Places looked up for the explore screen: the place last selected (with the map point it was
 * picked at) and the details of places added to the route, kept by place id.
 */
interface PlaceSearchSource {
    suspend fun searchPlaces(input: String): Boolean

    /** Makes placeDetail the selected place, picked at latLng, and keeps it under its id. */
    fun savePlaceDetail(latLng: LatLng, placeDetail: PlaceDetailModel)

    fun getPinLocation(): LatLng?

    fun getPlaceDetail(): PlaceDetailModel?

    fun findPlaceDetail(placeId: String): PlaceDetailModel?

    /** Forgets the selected place; kept details stay. */
    fun clear()
}
