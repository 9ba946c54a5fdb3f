package app.charger.usecase

import app.charging.model.ServiceCharge

/**
 * Loads the service-charge settings read while charging (minimum time before stop and the like).
 */
interface ChargingUseCase {
    suspend fun fetchServiceCharge(): ServiceCharge?
}
