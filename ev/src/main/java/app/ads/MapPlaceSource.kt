/*
 * Implements StationGateway on top of StationInfoApi, passing each call's result through
 * ApiErrors' retrofitErrorHandler with the caller's Context.
 */
package app.ads

import android.content.Context
import app.error.ApiErrors
import com.google.android.gms.maps.model.LatLng
import network.api.StationInfoApi

class MapPlaceSource(private val dataSource: StationInfoApi) : StationGateway {
    override suspend fun fetchStationInfo(id: String,context: Context): Any? {
        return with(ApiErrors) { dataSource.getServiceInfo(id).retrofitErrorHandler(context) }
    }

    override suspend fun fetchNearbyStations(
        id: String,
        latlng: LatLng,
        link: String,
        payload: String,
        context: Context
    ): Any? {
        // The LatLng is split into separate latitude and longitude arguments, placed between id
        // and link.
        return with(ApiErrors) { dataSource.getStationInfo(id,latlng.latitude,latlng.longitude,link,payload).retrofitErrorHandler(context) }
    }
}
