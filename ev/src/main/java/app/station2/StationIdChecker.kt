package app.station2

import app.ads.ChargerRemoteGateway

class StationIdChecker(
    val api: ChargerRemoteGateway
) : FavoriteStationByIdUseCase {
    override suspend fun getFavoriteStationById(stationId: String): Boolean {
        // Any exception from the fetch, or a missing location list, is reported as not found.
        return runCatching {
            api.fetchChargersInArea(null, null).locations?.any {
                it.locationId == stationId
            } == true
        }.getOrElse {
            false
        }
    }
}
