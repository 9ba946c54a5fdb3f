package session

import emission.CoTwoAndTreeResult

/** The user's CO2-and-trees figures for the profile card. */
interface SessionStore {
    suspend fun getCoTwoAndTree(): CoTwoAndTreeResult
}
