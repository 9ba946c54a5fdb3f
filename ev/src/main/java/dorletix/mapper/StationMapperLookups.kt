package dorletix.mapper

import app.charging.model.ChargingStation
import app.dto.CostDto

// The station's average rating from its first review page, under the name the mapper reads.
val CostDto.ratingAverage: Double?
    get() = averageRating()

// A connector standard's display text from the filter options; the standard itself when none.
fun ChargingStation.getConnectorService(standard: String?): String? = findConnectorValue(standard)

// fetchNearbyStations for one station id, typed as the station detail it answers.
suspend fun app.ads.StationGateway.getNearbyStationList(
    id: String, location: com.google.android.gms.maps.model.LatLng, currentAuth: String?, filterAuth: String?,
    context: android.content.Context
): app.charging.model2.StationInfoResponse =
    fetchNearbyStations(id, location, currentAuth, filterAuth, context) as app.charging.model2.StationInfoResponse

// fetchFilterOptions typed as the filter options it answers.
suspend fun app.ads.LookupServiceApi.getListRegionService(): ChargingStation = fetchFilterOptions() as ChargingStation
