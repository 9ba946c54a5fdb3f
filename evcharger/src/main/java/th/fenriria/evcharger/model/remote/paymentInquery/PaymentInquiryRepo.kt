/*
 * Declares a payment status check whose transaction id must be set before the inquiry is
 * requested.
 */
package th.fenriria.evcharger.model.remote.paymentInquery

interface PaymentInquiryRepo {
    fun setTransactionId(transactionId: String)
    fun getPaymentInquiry(
            onResponse: (status: String) -> Unit,
            onFailure: (status: String) -> Unit,
            onMaintain: (status: String?) -> Unit
    )
}
