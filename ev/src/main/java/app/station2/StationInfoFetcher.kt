/*
 * Answers an unsave request with the isFavorite flag of the reviews fetched for that station.
 */
package app.station2

import app.ads.ChargerRemoteGateway

class StationInfoFetcher(
    val api: ChargerRemoteGateway
) : UnSaveFavoriteStationUseCase {
    override suspend fun unsaveFavoriteStation(stationId: String): Boolean {
        return api.fetchReviews(stationId).isFavorite
    }
}
