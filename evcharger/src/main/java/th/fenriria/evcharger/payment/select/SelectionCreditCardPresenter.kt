/*
 * Keeps the card id chosen in the fragment so it can be read back; getDefaultSelect requires a
 * prior setDefaultSelect call.
 */
package th.fenriria.evcharger.payment.select

class SelectionCreditCardPresenter(private val view: SelectionCreditCardContact.View) : SelectionCreditCardContact.Presenter {

    private var creditCardId: String? = null

    init {
        view.setPresenter(this)
    }

    override fun setDefaultSelect(cardId: String) {
        creditCardId = cardId
    }

    override fun getDefaultSelect(): String {
        return creditCardId!!
    }

    override fun start() {

    }

    override fun stop() {

    }

}
