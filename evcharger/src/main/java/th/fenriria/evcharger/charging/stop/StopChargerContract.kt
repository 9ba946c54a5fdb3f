/*
 * Defines the view and presenter pair for stopping a charge. The presenter exposes a single
 * request, and the view offers the dialog, button, navigation, analytics and login-clearing calls
 * that the presenter drives from its result callbacks.
 */
package th.fenriria.evcharger.charging.stop

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.remote.HistoryCharge

interface StopChargerContract {
    interface View : BaseView<PresenterListener> {
        fun gotoMapForShowChargeSummary(historyCharge: HistoryCharge)
        fun showFailStopDialog()
        fun setDefaultButton()
        fun logEventStopChargeFail()
        fun logEventStopChargeSuccess()
        fun hideProgressDialog()
        fun showProgressDialog()
        fun setClearLogin()
        fun goToMaintain(textError: String)
    }

    interface PresenterListener : BasePresenter {
        fun requestStopCharge(transactionId: String)

    }
}
