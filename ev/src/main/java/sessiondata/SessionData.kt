package sessiondata

/** Written from its callers DeactivateViewModel / deactivateAccount: closes the user's account on the server (AccountApi.deactivateAccount). */
interface SessionData {
    suspend fun deactivateAccount()
}
