/*
 * Adapts a load-style source to SessionStore by forwarding getCoTwoAndTree to load.
 */
package sessiondata

import emission.CoTwoAndTreeResult
import session.SessionStore

/** Loads the CO2-and-trees figures (AccountApi.getCo2Tree). */
interface PriceSummarySource : SessionStore {
    suspend fun load(): CoTwoAndTreeResult

    override suspend fun getCoTwoAndTree(): CoTwoAndTreeResult = load()
}
