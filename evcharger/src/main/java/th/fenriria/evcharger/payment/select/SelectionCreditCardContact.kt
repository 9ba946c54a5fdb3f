/*
 * Pairs the card selection view with its presenter: the view opens the confirm step, and the
 * presenter holds the chosen card id.
 */
package th.fenriria.evcharger.payment.select

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.model.CreditCard

interface SelectionCreditCardContact {

    interface View : BaseView<Presenter> {

        fun toConfirmCreditPage(creditCard: CreditCard,timePayment : String,pricePayment : String)

    }

    interface Presenter : BasePresenter {
        fun setDefaultSelect(cardId: String)
        fun getDefaultSelect(): String
    }

}
