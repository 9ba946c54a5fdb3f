package app.charger.usecase

import app.model.SessionDetailModel

/**
 * Loads the detail of a charging session (bound to ChargingDetailUseCase). A null id means the
 * current session. The screens call it under the names below; each loads the same detail.
 */
interface SessionUseCase {
    suspend fun getChargingDetail(sessionId: String?): SessionDetailModel

    suspend operator fun invoke(sessionId: String?): SessionDetailModel = getChargingDetail(sessionId)

    suspend fun getSession(sessionId: String?): SessionDetailModel = getChargingDetail(sessionId)

    suspend fun fetchSession(sessionId: String?): SessionDetailModel = getChargingDetail(sessionId)
}
