/*
 * Stop-charge reply holding a charge-history record under result, plus a status.
 */
package th.fenriria.evcharger.model.remote.response

import th.fenriria.evcharger.model.remote.HistoryCharge

data class StopChargeResponse(
    val result: HistoryCharge? = null,
    val status: String? = null
)
