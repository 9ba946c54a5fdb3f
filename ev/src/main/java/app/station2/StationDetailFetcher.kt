/*
 * Answers a save request with the isFavorite flag of the amenities fetched for that station id.
 */
package app.station2

import app.ads.ChargerRemoteGateway

class StationDetailFetcher  (
    val api: ChargerRemoteGateway
) : SaveFavoriteStationUseCase {
    override suspend fun saveFavoriteStation(stationId: String): Boolean {
        return api.fetchAmenities(stationId).isFavorite
    }
}
