package data.remote

import app.user.UserVerifyData

/** Reads the user's verify data for an id (SettingsRepository asks ChargingRouteGateway). */
interface SettingsSource {
    suspend fun fetchSettings(routeId: String): UserVerifyData

    /** The verify data (consent required and so on) of the user with this email. */
    suspend fun fetchVerifyData(email: String): UserVerifyData = fetchSettings(email)
}
