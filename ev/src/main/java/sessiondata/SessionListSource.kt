package sessiondata

import chargehistory.ChargingHistoryRepository
import sessionmodel.SessionItem

/**
 * Written from its implementation SessionListMapper: one page of the session history. It is the
 * ChargingHistoryRepository of the charging history screen: the page is kept in the mapper's SessionView.
 */
interface SessionListSource : ChargingHistoryRepository {
    suspend fun load(id: Int): List<SessionItem>

    override suspend fun loadHistory(page: Int) {
        load(page)
    }
}
