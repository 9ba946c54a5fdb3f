/*
 * Declares the start-charge contract: the presenter takes a single request keyed by reservation
 * id, and the view exposes the navigation, dialog, button reset, analytics and login-clearing
 * callbacks that the presenter drives.
 */
package th.fenriria.evcharger.charging.start

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView

interface StartChargerContract {
    interface View :BaseView<PresenterListener> {
        fun gotoMap(transactionId : String)
        fun gotoMapChargeComplete()
        fun showFailStartDialog()
        fun setDefaultButton()
        fun logEventChargeSuccess()
        fun logEventChargeFail()
        fun showProgressDialog()
        fun hideProgressDialog()
        fun goToMaintain(textError : String)
        fun clearLogin()
    }
    interface PresenterListener : BasePresenter {
        fun requestStartCharger(reserveId : String)
    }
}
