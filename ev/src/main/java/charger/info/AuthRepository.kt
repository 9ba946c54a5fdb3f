package charger.info

/** Exchanges an OAuth authorization code for the session's access token. */
interface AuthRepository {
    suspend fun exchangeCode(code: String): String
}
