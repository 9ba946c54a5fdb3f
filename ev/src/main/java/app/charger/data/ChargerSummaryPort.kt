package app.charger.data

/**
 * Loads the service-charge list shown around a charging session (bound to ChargerSummaryFetcher).
 */
interface ChargerSummaryPort {
    suspend fun fetchSummary(): List<ServiceChargeItem>
}
