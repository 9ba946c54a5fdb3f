/*
 * Loads charging stations near the last known device location and maps them into StationInfoModel
 * lists. getFavoriteStations reads the location holder and queries the gateway with its
 * coordinates. mapStations then converts each returned location and hands its connectors to
 * mapConnectors. For every connector, mapConnectors calls the lookup service and reads the
 * session's default car. Missing fields fall back to empty strings, false or zero instead of
 * failing.
 */
package app.station2

import app.ads.ChargerRemoteGateway
import app.ads.LookupServiceApi
import app.charger.repository.AppPreferences
import app.charger.repository.LocationHolder
import app.common.StringUtils
import loader.ConnectorLoader
import dorletix.mapper.getListRegionService
import com.google.android.gms.maps.model.LatLng
import share.data.domain.station.model.ConnectorModel
import share.data.domain.station.model.OperatorModel
import share.data.domain.station.model.StationInfoModel
import share.data.domain.station.model.named.list.StationInfoModel
import share.data.domain.station.model.named.list.OperatorModel
import station.response.SaveFavoriteStationResponse
import station.response.StationConnector

class StationInfoRepository(
    private val locationSource: LocationHolder,
    private val stationApi: ChargerRemoteGateway,
    private val connectorApi: LookupServiceApi,
    private val converter: ConnectorLoader,
    private val session: AppPreferences
) : FavoriteStationsUseCase {

    override suspend fun getFavoriteStations(): List<StationInfoModel> {
        // When no location is held, null latitude and longitude are passed to the gateway rather
        // than stopping the request.
        val current = locationSource.location
        val response = stationApi.fetchChargersInArea(current?.latitude, current?.longitude)
        return mapStations(response)
    }

    /**
     * A null locations list yields an empty list. Missing distance, duration and rating default to
     * 0.0, and an integer-like duration is widened to Double.
     */
    suspend fun mapStations(response: SaveFavoriteStationResponse): List<StationInfoModel> {
        return response.locations?.map { dto ->
            StationInfoModel(
               id =dto.locationId.orEmpty(),
               name =dto.name.orEmpty(),
               logoUrl =StringUtils.buildPhotoUrl(dto.locationLogoPath),
               isOpen = dto.isOpen ?: false,
               location = run {
                   // A LatLng is built only when both coordinates are present, so one missing
                   // coordinate leaves the location null.
                   val lat = dto.coordinate?.latitude
                   val lng = dto.coordinate?.longitude
                   if (lat != null && lng != null) LatLng(lat, lng) else null
               },
               distanceInMeter = dto.distance ?: 0.0,
               duration = dto.duration?.toDouble() ?: 0.0,
               rating = dto.ratingAverage ?: 0.0,
               connectors = mapConnectors(dto.connectors),
               // The operator model is always built, with empty values when the operator is missing
               operator = OperatorModel(
                       name = dto.operator?.name.orEmpty(),
                       logoUrl = StringUtils.buildPhotoUrl(dto.operator?.operatorLogoPath)
                   )
           )
        }.orEmpty()
    }

    /**
     * A null list gives an empty result. vehicleTypeName joins the default car's band and model
     * short names with a space and skips nulls. For example, band "X" with a null model gives "X",
     * and no default car gives an empty string.
     */
    suspend fun mapConnectors(connectors: List<StationConnector>?): List<ConnectorModel> {
        // fetchFilterOptions runs once per connector, so three connectors mean three lookups.
        return connectors?.map { connector ->
            ConnectorModel(
                 id = connector.id,
                 standard = connector.standard,
                 connectorName = connectorApi.getListRegionService().findConnectorValue(connector.standard),
                 powerType = connector.powerType,
                 connectorIconPath = StringUtils.buildPhotoUrl(connector.connectorLogoPath),
               vehicleTypeName =  session.defaultMyCar?.let { car ->
                   listOfNotNull(car.band?.shortName, car.model?.shortName).joinToString(" ")
                   } ?: ""
            )
        }.orEmpty()
    }
}
