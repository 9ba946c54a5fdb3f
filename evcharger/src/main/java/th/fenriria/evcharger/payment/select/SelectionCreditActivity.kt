/*
 * Hosts the card selection screen: it places a SelectionCreditCardFragment, builds a
 * SelectionCreditCardPresenter for it and closes on the back button. The presenter's constructor
 * hands itself to the fragment during onCreate.
 */
package th.fenriria.evcharger.payment.select

import android.os.Bundle
import android.widget.ImageView

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity

class SelectionCreditActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_credit)

        val selectCreditCardFragment = findOrCreateSelectCreditCardFragment()

        SelectionCreditCardPresenter(selectCreditCardFragment)

        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            finish()
        }


    }

    private fun findOrCreateSelectCreditCardFragment(): SelectionCreditCardFragment {
        // Reusing the tagged fragment after recreation avoids a second copy in the container,
        // while a new presenter is still attached to it each time.
        if (supportFragmentManager.findFragmentByTag("SELECT_CREDIT_CARD") == null) {
            val fragment = SelectionCreditCardFragment()
            supportFragmentManager.beginTransaction()
                    .replace(R.id.select_credit_card_layout, fragment, "SELECT_CREDIT_CARD").commit()

            return fragment
        } else {
            return supportFragmentManager.findFragmentByTag("SELECT_CREDIT_CARD") as SelectionCreditCardFragment
        }
    }
}
