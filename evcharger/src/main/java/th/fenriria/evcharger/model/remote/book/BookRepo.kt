/*
 * Contract for a reservation request: callers store the request data with setParameter, then
 * getReserveCharge reports success, failure or maintenance through callbacks.
 */
package th.fenriria.evcharger.model.remote.book

import th.fenriria.evcharger.model.ReserveCharge
import th.fenriria.evcharger.model.remote.response.ReserveChargeResponse

interface BookRepo {
    fun getReserveCharge(
        onResponse: (result: ReserveChargeResponse?) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (message: String?) -> Unit
    )

    fun setParameter(body: ReserveCharge, token: String, lang: String)
}
