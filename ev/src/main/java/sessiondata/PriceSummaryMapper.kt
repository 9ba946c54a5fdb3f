/*
 * Fetches CO2 and tree data and formats its price into coTwo and its distance into tree with
 * PriceFormatter, each falling back to "0" when null.
 */
package sessiondata

import app.ads.ProfileRepository
import app.flow.PriceFormatter
import sessionmodel.CoTwoAndTreeResult

class PriceSummaryMapper(
    private val profileRepository: ProfileRepository,
) : PriceSummarySource {
    override suspend fun load(): CoTwoAndTreeResult {
        val response = profileRepository.fetchCo2Tree()
        return CoTwoAndTreeResult(
            coTwo = response.price?.let { PriceFormatter.format(it) } ?: "0",
            tree = response.distance?.let { PriceFormatter.format(it) } ?: "0",
        )
    }
}
