/*
 * Pairs the RFID list view, which only renders a list of Rfid, with a presenter that the view
 * drives through created and destroyed.
 */
package th.fenriria.evcharger.rfid

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.Rfid

interface RfidContract {

    interface ViewListener : BaseView<PresenterListener> {
        fun displayRfids(rfids: List<Rfid>)
    }

    interface PresenterListener : BasePresenter {
        fun created()
        fun destroyed()
    }
}
