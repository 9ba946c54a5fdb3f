/*
 * Contract for cancelling a reservation: setParameter stores the body, token and language for the
 * next getReserveCharge, whose maintenance callback always receives a non-null message.
 */
package th.fenriria.evcharger.model.remote.cancel

import th.fenriria.evcharger.model.CancelReservationBody
import th.fenriria.evcharger.model.remote.response.CancelReserveResponse

interface CancelRepo {
    fun getReserveCharge(
        onResponse: (result: CancelReserveResponse?) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (message: String) -> Unit
    )

    fun setParameter(body: CancelReservationBody,token: String,lang: String)
}
