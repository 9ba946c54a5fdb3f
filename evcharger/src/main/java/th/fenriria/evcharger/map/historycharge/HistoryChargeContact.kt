/*
 * Declares the contract between the charge history screen and its presenter. The presenter
 * requests a page of history, and the view shows progress, the response, a failure alert or a
 * maintenance message.
 */
package th.fenriria.evcharger.map.historycharge

import th.fenriria.evcharger.model.remote.response.HistoryChargeResponse

interface HistoryChargeContact {

    interface View {

        fun showProgressDialog()

        fun hideProgressDialog()

        fun closeFragment()

        fun historyChargeResult(response: HistoryChargeResponse)

        fun showAlertFail()

        fun goToMaintain(textError: String)

    }

    interface Presenter {

        fun requestHistoryChargeService(page: Int)
    }
}
