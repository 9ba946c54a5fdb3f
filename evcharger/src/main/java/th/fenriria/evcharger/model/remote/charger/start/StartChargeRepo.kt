/*
 * Contract for starting a charge: setStartParameter stores the request data, then
 * requestStartCharger reports a string result, a failure message or maintenance.
 */
package th.fenriria.evcharger.model.remote.charger.start

import th.fenriria.evcharger.model.StartChargeBody

interface StartChargeRepo {
    fun requestStartCharger(
        onResponse: (name: String) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (message: String?) -> Unit
    )

    fun setStartParameter(startChargeBody: StartChargeBody, token: String,lang: String)
}
