package app.charger.data

import android.content.Context

/**
 * Cancels a reserved charging session (bound in app.charger.di to CancelChargerSource).
 */
interface ChargerSessionPort {
    suspend fun cancelSession(sessionId: String, context: Context)

    /** The start-charging screen cancels a reservation under this name. */
    suspend fun cancelReserve(sessionId: String, context: Context) = cancelSession(sessionId, context)
}
