package app.geocode

import app.charger.repository.PlacesDataSource
import com.google.android.gms.maps.model.LatLng
import placedetail.searchNearby

/**
 * Written from its caller (ExploreViewModel, for the pin-on-map point): the address of the nearest
 * place Places' nearby search finds at the point (its vicinity), or null when it finds none.
 */
class NearbyAddressResolver(private val remoteSource: PlacesDataSource) : AddressResolver {
    override suspend fun resolve(latitude: Double, longitude: Double): String? =
        remoteSource.searchNearby(LatLng(latitude, longitude)).results?.firstOrNull()?.vicinity
}
