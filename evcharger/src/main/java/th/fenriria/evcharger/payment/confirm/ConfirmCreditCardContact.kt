/*
 * Defines the credit card confirmation contract. Its presenter requests a payment token, performs
 * the card payment, queries payment status and cancels reservations. Its view sets up the card
 * form, redirects, and shows progress, maintenance and failure states.
 */
package th.fenriria.evcharger.payment.confirm

import com.ccpp.pgw.sdk.android.model.payment.CreditCardPayment
import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.ReserveChargeResult

interface ConfirmCreditCardContact {
    interface Presenter : BasePresenter {

        fun getPaymentToken(stationId: String, feeId: String, connectorType: String, mode: String)
        fun requestServicePaymentCreditCard()
        fun doPayment(paymentToken: String, creditCardPaymentBuilder : CreditCardPayment)
        fun getPaymentInquiry(transactionId: String)
        fun requestCancelReservation(reserveID: String , reserveCancelStatus: String)
        /**
         * The result is nullable, so callers must handle a missing reservation result.
         */
        fun getReserveResult(): ReserveChargeResult?
    }
    interface View : BaseView<Presenter> {
        fun initialCard(paymentToken: String)
        fun initMerchantId(merchantId: String)
        fun setPaymentCreditCard()
        fun gotoRedirect(url: String)
        fun goToMaintain(textError: String)
        fun showProgress()
        fun hideProgress()
        fun showFailDialog(msg: String)
    }
}
