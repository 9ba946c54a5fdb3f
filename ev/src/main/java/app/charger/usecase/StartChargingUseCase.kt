package app.charger.usecase

import android.content.Context

/**
 * Starts charging for a reserved session (bound to StartChargerUseCase).
 */
interface StartChargingUseCase {
    suspend fun startCharging(id: String, context: Context)
}
