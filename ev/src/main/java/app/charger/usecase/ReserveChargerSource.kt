package app.charger.usecase

import share.data.domain.charger.model.ReserveChargerModel

/**
 * The user's last charging session (the ongoing-session "magic bar" reads it); ReserveChargerUseCase
 * fetches it from the charger gateway.
 */
interface ReserveChargerSource {
    suspend fun reserve(): ReserveChargerModel

    // The callers ask for the same session under these names.
    suspend fun checkInProgressSession(): ReserveChargerModel = reserve()

    suspend fun fetchReservation(): ReserveChargerModel = reserve()

    suspend fun getLastSession(): ReserveChargerModel = reserve()
}
