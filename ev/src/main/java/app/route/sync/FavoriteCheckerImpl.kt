/*
 * Reports a station as a favorite whenever the gateway's pricing lookup for its id returns a
 * non-null response.
 */
package app.route.sync

import app.ads.ChargerRemoteGateway

class FavoriteCheckerImpl(private val dataSource: ChargerRemoteGateway) : FavoriteChecker {
    override suspend fun isFavorite(stationId: String): Boolean {
        val response = dataSource.fetchPricing(stationId)
        return if (response != null) {
            true
        } else {
            false
        }
    }

}
