/*
 * Stopping a charge: store the body, token and language first, then request; the outcome arrives
 * through one of three callbacks.
 */
package th.fenriria.evcharger.model.remote.charger.stop

import th.fenriria.evcharger.model.StopChargeBody
import th.fenriria.evcharger.model.remote.HistoryCharge

interface StopRepo {

    fun setStopParameter(stopChargeBody: StopChargeBody, token: String, lang: String)

    fun requestStopCharge(
        onResponse: (HistoryCharge?) -> Unit,
        onFailure: (msg: String) -> Unit,
        onMaintain: (message: String?) -> Unit
    )
}
