package app.charger.data

import android.content.Context

/**
 * Cancels a reserved charging session (bound in app.charger.di to CancelChargerSource).
 */
interface ChargerSessionPort {
    suspend fun cancelSession(sessionId: String, context: Context)
}
