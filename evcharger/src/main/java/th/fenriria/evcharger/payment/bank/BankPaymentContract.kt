/*
 * Declares how the bank payment presenter and view talk: the presenter fetches the customer's
 * reservation state with a language and token, and the view shows progress or failure dialogs and
 * receives that state or a QR result.
 */
package th.fenriria.evcharger.payment.bank

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.remote.paymentInfo.QR_Result
import java.io.IOException

interface BankPaymentContract {
    interface Presenter : BasePresenter {
        fun changeState(lang : String,token : String)

        /**
         * Blocking variant that runs on the calling thread and can throw IOException, so it
         * belongs off the main thread.
         */
        @Throws(IOException::class)
        fun changeStateNow(lang: String, token: String)
    }
    interface View : BaseView<Presenter> {
        fun showProgressDialog()
        fun hideProgressDialog()
        fun setDialogFail()
        fun stateSetup(reservationStateResult: ReservationStateResult?)
        fun saveQr()
        fun getQrResult(qrResult: QR_Result)
    }
}
