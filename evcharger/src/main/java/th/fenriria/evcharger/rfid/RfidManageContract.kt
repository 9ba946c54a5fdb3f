/*
 * Defines the view and presenter pair for the single-RFID screen. The view receives outcome
 * callbacks for add, update and delete, plus an invalid-input signal. It is also given an operator
 * list with the position to select, a default user that may be null, and the Rfid to show. The
 * presenter takes the form fields as strings and the chosen operator as an Int position, which
 * validateInput checks before returning a Boolean.
 */
package th.fenriria.evcharger.rfid

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.Operator
import th.fenriria.evcharger.model.Rfid
import th.fenriria.evcharger.model.UserProfile

interface RfidManageContract {

    interface ViewListener : BaseView<PresenterListener> {
        fun addRfidFail()
        fun updateRfidFail()
        fun actionRfidSuccess()
        fun deleteRfidFail()
        fun actionRfidInvalid()
        fun displayOperatorList(operators: List<Operator>, selectedPosition: Int)
        fun displayDefaultUser(user: UserProfile?)
        fun displayRfid(rfid: Rfid)
    }

    interface PresenterListener : BasePresenter {
        fun created()
        fun destroyed()
        fun loadRfid(rfid: Rfid?)
        fun updateRfid(firstName: String,
                       lastName: String,
                       rfidNo: String,
                       expiredDate: String,
                       operatorSelected: Int)
        fun deleteRfid()
        fun loadOperatorList(rfid: Rfid?)
        fun validateInput(firstName: String,
                          lastName: String,
                          rfidNo: String,
                          expiredDate: String,
                          operatorSelected: Int): Boolean
    }
}
