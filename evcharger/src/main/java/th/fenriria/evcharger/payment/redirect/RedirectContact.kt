/*
 * Defines the contract between the redirect screen and its presenter: the dialogs, progress and
 * navigation the presenter can trigger, and the one inquiry call the view makes.
 */
package th.fenriria.evcharger.payment.redirect

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView

interface RedirectContact {

    interface View: BaseView<Presenter> {

        fun showFailDialog()

        fun showMessageDialog(msg: String)

        fun showProgress()

        fun hideProgress()

        fun goToMaintain(textError: String)

        fun backToBook()
    }

    interface Presenter: BasePresenter {
        fun getPaymentInquiry(transactionId: String)
    }
}
