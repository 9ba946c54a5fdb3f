package app.charger.data

import share.data.data.model.charger.ChargerSummaryModel

/**
 * Loads a finished session and maps it to the summary screen's model (bound to ChargerSummaryMapper).
 */
interface ChargerSummaryMapperPort {
    suspend fun toSummaryModel(sessionId: String): ChargerSummaryModel
}
