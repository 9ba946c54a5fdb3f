package app.charger.usecase

import app.charger.data.ChargerSummaryPort
import app.charging.model.ServiceCharge

/**
 * ChargingUseCase over the service-charge lookup of ChargerSummaryPort.
 */
class ServiceChargeUseCase(private val summary: ChargerSummaryPort) : ChargingUseCase {
    override suspend fun fetchServiceCharge(): ServiceCharge? = summary.fetchSummary()
}
