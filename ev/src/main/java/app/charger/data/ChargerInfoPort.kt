package app.charger.data

import app.reason.detail.ReasonCodeDetailModel

/**
 * Loads the reason-code detail of a session (bound to ChargerInfoMapper).
 */
interface ChargerInfoPort {
    suspend fun toChargerInfo(sessionId: String): ReasonCodeDetailModel

    /** The charging screen looks a session's reason code up under this name. */
    suspend operator fun invoke(reasonCode: String): ReasonCodeDetailModel = toChargerInfo(reasonCode)
}
