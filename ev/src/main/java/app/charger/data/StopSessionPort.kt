package app.charger.data

import share.data.data.model.charger.ChargerSummaryModel

/**
 * Stops a charging session and returns its summary (bound to StopSessionUseCase).
 */
interface StopSessionPort {
    suspend fun execute(sessionId: String): ChargerSummaryModel

    suspend operator fun invoke(sessionId: String): ChargerSummaryModel = execute(sessionId)
}
