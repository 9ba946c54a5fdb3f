package app.route.sync

import app.ads.ChargerRemoteGateway

class PlaceSearchSourceImpl(private val dataSource: ChargerRemoteGateway) : PlaceSearchSource {

    override suspend fun searchPlaces(input: String): Boolean {
        // The input is passed unchanged, and only the reply's isFavorite flag is returned.
        val response = dataSource.fetchAvailability(input)
        return response.isFavorite

    }
}
