/*
 * Hosts the bank payment screen: onCreate inflates the layout, reuses or adds the fragment tagged
 * BANK, then builds a presenter around it. The presenter's init block passes itself to the
 * fragment through setPresenter, so no reference is kept here.
 */
package th.fenriria.evcharger.payment.bank

import android.os.Bundle
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity

class BankPaymentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_payment)
        val bankPaymentFragment = findOrCreateBankPaymentFragment()
        BankPaymentPresenter(bankPaymentFragment)
    }
    private fun findOrCreateBankPaymentFragment() : BankPaymentFragment {
        val bankPaymentFragment : BankPaymentFragment
        // After recreation the fragment manager restores the tagged fragment, so this lookup
        // avoids adding a second copy, while a new presenter is still built on each onCreate.
        if (supportFragmentManager.findFragmentByTag("BANK") == null) {
            bankPaymentFragment = BankPaymentFragment()
            supportFragmentManager.beginTransaction().replace(R.id.bank_payment_fragment,bankPaymentFragment,
                "BANK").commit()

        }else {
            bankPaymentFragment =supportFragmentManager.findFragmentByTag("BANK") as BankPaymentFragment
        }
        return bankPaymentFragment
    }

    // Back navigation is disabled while the bank payment is in progress
    override fun onBackPressed() {

    }
}
