package app.explore.domain

import app.ads.ChargeHistoryGateway
import app.ads.LookupServiceApi
import app.charger.repository.AppPreferences
import app.common.StringUtils
import app.filter.model.FilterDataStore
import app.filter.model.FilterOptions.selectedValues
import com.google.android.gms.maps.model.LatLng
import dorletix.mapper.getListRegionService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import marker.MapMarker
import nearbyrequest.SearchNearbyRequest
import nearbyresponse.SearchNearbyResponse
import share.data.domain.station.model.ConnectorModel
import share.data.domain.station.model.OperatorModel
import share.data.domain.station.model.StationInfoModel
import station.response.StationConnector
import station.response.StationLocation

/**
 * Written from its callers (ExploreViewModel's nearby loads, PlaceDetailViewModel's stations near a
 * place) and its state machines MapConnectorContinuation / StationModelContinuation (mapStationModel,
 * mapConnector): the stations around a point from SearchApi's nearby search, emitted once as the map
 * markers and the station list, matching the confirmed station filter. status is the search radius in
 * metres (the callers pass the visible distance); null leaves the radius to the server.
 */
class GetNearByUseCaseImpl(
    private val gateway: ChargeHistoryGateway,
    private val connectorApi: LookupServiceApi,
    private val session: AppPreferences,
    private val filterStore: FilterDataStore
) : NearbyMarkerSource {

    override fun getMarkers(location: LatLng, status: Int?): Flow<Pair<List<MapMarker>, List<StationInfoModel>>> = flow {
        // the station filter the user confirmed (FilterDataStore)
        val filter = filterStore.fetchFilterData()
        val request = SearchNearbyRequest(location.latitude, location.longitude, radius = status?.let { it / 1000.0 },
            connectors = selectedValues(filter.connectorOptions), chargerTypes = selectedValues(filter.chargerOptions),
            operators = selectedValues(filter.networkOptions), status = selectedValues(filter.statusOptions))
        val response = gateway.fetchInvoice(request) as SearchNearbyResponse
        val stations = response.locations.orEmpty().map { mapStationModel(it) }
        // A station without a coordinate is listed but gets no marker.
        val markers = stations.mapNotNull { station ->
            station.location?.let { MapMarker(station.id, it, station.name, station) }
        }
        emit(markers to stations)
    }

    suspend fun mapStationModel(dto: StationLocation): StationInfoModel =
        StationInfoModel(
            id = dto.locationId.orEmpty(),
            name = dto.name.orEmpty(),
            logo = StringUtils.buildPhotoUrl(dto.locationLogoPath),
            isOpen = dto.isOpen ?: false,
            location = run {
                val lat = dto.coordinate?.latitude
                val lng = dto.coordinate?.longitude
                if (lat != null && lng != null) LatLng(lat, lng) else null
            },
            distance = dto.distance ?: 0.0,
            spendTime = dto.duration?.toDouble() ?: 0.0,
            ratingAverage = dto.ratingAverage ?: 0.0,
            connectors = dto.connectors.orEmpty().map { mapConnector(it) },
            operator = OperatorModel(
                name = dto.operator?.name.orEmpty(),
                operatorUrlPath = StringUtils.buildPhotoUrl(dto.operator?.operatorLogoPath)
            )
        )

    /** The connector's name comes from the region lookup; the vehicle label names the default car. */
    suspend fun mapConnector(connector: StationConnector): ConnectorModel =
        ConnectorModel(
            id = connector.id,
            standard = connector.standard,
            connectorName = connectorApi.getListRegionService().findConnectorValue(connector.standard),
            powerType = connector.powerType,
            connectorIconPath = StringUtils.buildPhotoUrl(connector.connectorLogoPath),
            vehicleTypeName = session.defaultMyCar?.let { car -> listOfNotNull(car.band?.shortName, car.model?.shortName).joinToString(" ") } ?: ""
        )
}
