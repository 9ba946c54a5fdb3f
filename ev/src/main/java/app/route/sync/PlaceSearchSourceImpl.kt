/*
 * Sends a search string to the gateway and returns its isFavorite flag, and keeps in memory a pin
 * location, a current place detail and a cache of details keyed by placeId. savePlaceDetail sets
 * all three, while clear resets only the pin and the current detail, so findPlaceDetail still
 * finds places saved before clear.
 */
package app.route.sync

import app.ads.ChargerRemoteGateway
import com.google.android.gms.maps.model.LatLng
import share.data.domain.place.model.PlaceDetailModel

class PlaceSearchSourceImpl(private val dataSource: ChargerRemoteGateway) : PlaceSearchSource {

    override suspend fun searchPlaces(input: String): Boolean {
        // The input is passed unchanged, and only the reply's isFavorite flag is returned.
        val response = dataSource.fetchAvailability(input)
        return response.isFavorite

    }

    private var pinLocation: LatLng? = null
    private var placeDetail: PlaceDetailModel? = null
    private val placeDetails = HashMap<String, PlaceDetailModel>()

    override fun savePlaceDetail(latLng: LatLng, placeDetail: PlaceDetailModel) {
        pinLocation = latLng
        this.placeDetail = placeDetail
        // A detail with a null placeId still becomes the current detail but is not cached, and
        // saving a repeated placeId replaces the earlier entry.
        placeDetail.placeId?.let { placeDetails[it] = placeDetail }
    }

    override fun getPinLocation(): LatLng? = pinLocation

    override fun getPlaceDetail(): PlaceDetailModel? = placeDetail

    override fun findPlaceDetail(placeId: String): PlaceDetailModel? = placeDetails[placeId]

    override fun clear() {
        pinLocation = null
        placeDetail = null
    }
}
