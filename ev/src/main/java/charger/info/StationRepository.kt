package charger.info

/** Exchanges an OAuth authorization code for the session's access token. */
interface StationRepository {
    suspend fun loadInfo(code: String): String
}
