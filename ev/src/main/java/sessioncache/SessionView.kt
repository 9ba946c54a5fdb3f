package sessioncache

import sessionmodel.SessionItem

/** Written from its caller (sessiondata.SessionListMapper): the history sessions shown so far, and the list that shows them. */
interface SessionView {
    fun currentSessions(): List<SessionItem>

    fun showSessions(sessions: List<SessionItem>)
}
