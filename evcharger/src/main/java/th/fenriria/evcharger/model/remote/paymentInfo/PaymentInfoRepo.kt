/*
 * Declares callback-based loading of payment info, plus a setter for the token and language that
 * later requests use.
 */
package th.fenriria.evcharger.model.remote.paymentInfo

interface PaymentInfoRepo {
    fun getPaymentInfo(
            onResponse: (PaymentInfoResult?) -> Unit,
            onFailure: (String) -> Unit,
            onMaintain: (String?) -> Unit
    )
    fun setHeader(
            token: String,
            lang: String
    )
}
