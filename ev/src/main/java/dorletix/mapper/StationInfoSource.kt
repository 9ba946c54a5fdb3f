package dorletix.mapper

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import share.data.domain.station.model.StationInfoModel

/**
 * Loads one station's detail, with its distance from [location] (bound to StationMapper). The
 * screens ask for it as fetch or getStationInfo; both load the same detail.
 */
interface StationInfoSource {
    suspend fun load(
        context: Context,
        stationId: String,
        currentAuth: String?,
        filterAuth: String?,
        location: LatLng,
        isChargingImport: Boolean?
    ): StationInfoModel

    suspend fun fetch(
        context: Context,
        stationId: String,
        currentAuth: String?,
        filterAuth: String?,
        location: LatLng,
        isChargingImport: Boolean?
    ): StationInfoModel = load(context, stationId, currentAuth, filterAuth, location, isChargingImport)

    suspend fun getStationInfo(
        context: Context,
        stationId: String,
        currentAuth: String?,
        filterAuth: String?,
        location: LatLng,
        isChargingImport: Boolean?
    ): StationInfoModel = load(context, stationId, currentAuth, filterAuth, location, isChargingImport)

    /** Opens the station for a charging session (the charge summary screen's name for load). */
    suspend fun startSession(
        context: Context,
        stationId: String,
        currentAuth: String?,
        filterAuth: String?,
        location: LatLng,
        isChargingImport: Boolean?
    ): StationInfoModel = load(context, stationId, currentAuth, filterAuth, location, isChargingImport)
}
