/*
 * Declares the contract between the add-credit-card screen and its presenter. Every View method
 * returns Unit, so data reaches the view only as arguments. creditValidate and getReserveResult
 * are the only Presenter calls that return a value to the caller.
 */
package th.fenriria.evcharger.payment.add

import com.ccpp.pgw.sdk.android.model.payment.CreditCardPayment

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.CreditCard
import th.fenriria.evcharger.model.ReserveChargeResult

interface AddCreditCardContact {

    interface View : BaseView<Presenter> {

        fun goToMaintain(textError: String)

        fun setEnableConfirmButton()

        fun setDisableConfirmButton()

        fun initialCard(paymentToken: String)

        fun showProgress()

        fun hideProgress()

        fun paymentFinish()

        fun backToBook(creditCard: CreditCard)

        fun gotoRedirect(url: String)

        fun showFailDialog(string: String)

        fun initMerchantId(merchantId: String)

    }

    interface Presenter: BasePresenter {

        /**
         * All four parameters are plain Strings, so the compiler cannot catch them being passed in
         * the wrong order.
         */
        fun getPaymentToken(
            stationId: String,
            feeId: String,
            connectorType: String,
            mode: String
        )

        fun requestAddCreditCard(creditCard: CreditCard)

        fun creditValidate(
            cardNumber: String,
            cardName: String,
            expireDate: String,
            ccv: String
        ): Boolean

        fun getPaymentInquiry(transactionId: String)

        /**
         * The payment token is passed separately from the card payment object.
         */
        fun doPayment(
            paymentToken: String,
            creditCardPaymentBuilder: CreditCardPayment
        )

        fun requestCancelReservation(reserveID: String, reserveCancelStatus: String)

        fun getReserveResult(): ReserveChargeResult
    }
}
