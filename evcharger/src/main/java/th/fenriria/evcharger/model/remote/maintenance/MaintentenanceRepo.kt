/*
 * Declares the contract for a maintenance check that reports back through response, failure and
 * maintenance callbacks.
 */
package th.fenriria.evcharger.model.remote.maintenance

import th.fenriria.evcharger.model.remote.paymentInfo.PaymentInfoResult

interface MaintentenanceRepo {

    fun getMaintain(
        onResponse: (response: PaymentInfoResult) -> Unit,
        onFailure: (message: String) -> Unit,
        onMaintain: (maintain: String) -> Unit
    )
}
