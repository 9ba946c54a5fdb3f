/*
 * Payment token contract: initialPayment takes station, fee, connector type and mode, and
 * getPaymentToken returns a result or a failure status.
 */
package th.fenriria.evcharger.model.remote.paymenttoken

import th.fenriria.evcharger.model.remote.payment.PaymentTokenResult

interface PaymentTokenRepo {
    fun initialPayment(stationId: String, feeId: String, connectorType: String, mode: String)
    fun getPaymentToken(onResponse: (tokenResponse: PaymentTokenResult) -> Unit, onFailure: (status: String) -> Unit)
}
