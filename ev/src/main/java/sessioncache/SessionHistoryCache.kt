package sessioncache

import chargehistory.ChargingHistoryStore
import historymodel.ChargingHistoryItem
import sessionmodel.SessionItem

/**
 * Written from its callers (SessionListMapper as its SessionView, ChargingHistoryViewModel as its
 * ChargingHistoryStore): the history sessions loaded so far, page after page, until the history screen clears them.
 */
class SessionHistoryCache : SessionView, ChargingHistoryStore {
    private val sessions = ArrayList<SessionItem>()

    override fun currentSessions(): List<SessionItem> = sessions.toList()

    override fun showSessions(sessions: List<SessionItem>) {
        this.sessions.addAll(sessions)
    }

    /** The rows of the history list: the status shown is the session's display status. */
    override fun getAll(): List<ChargingHistoryItem> = sessions.map {
        ChargingHistoryItem(
            sessionId = it.sessionId,
            transactionNo = it.transactionNo,
            locationName = it.locationName,
            evseName = it.evseName,
            total = it.sessionCost?.total,
            status = it.displayStatus,
            createdAt = it.createdAt,
            dayLabel = it.dayLabel,
        )
    }

    override fun clear() {
        sessions.clear()
    }
}
