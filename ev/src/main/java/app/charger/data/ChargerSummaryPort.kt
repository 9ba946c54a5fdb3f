package app.charger.data

import app.charging.model.ServiceCharge

/**
 * Loads the service-charge list shown around a charging session (bound to ChargerSummaryFetcher).
 */
interface ChargerSummaryPort {
    suspend fun fetchSummary(): ServiceCharge?
}
