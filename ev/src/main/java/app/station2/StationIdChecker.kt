package app.station2

import app.ads.ChargerRemoteGateway
import kotlin.coroutines.cancellation.CancellationException

class StationIdChecker(
    val api: ChargerRemoteGateway
) : FavoriteStationByIdUseCase {
    override suspend fun getFavoriteStationById(stationId: String): Boolean {
        // Any exception from the fetch other than cancellation, or a missing location list, is reported as not found.
        return runCatching {
            api.fetchChargersInArea(null, null).locations?.any {
                it.locationId == stationId
            } == true
        }.getOrElse {
            if (it is CancellationException) throw it
            false
        }
    }
}
