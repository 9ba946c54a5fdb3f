/*
 * Hosts the credit card confirmation screen. It reads the user token and language from the
 * preference manager and builds the payment token and payment inquiry remote sources from them. It
 * then passes these, a cancel source and the preferences to a presenter bound to the fragment. The
 * fragment is reused when the manager already holds it under its tag and is otherwise added to the
 * frame.
 */
package th.fenriria.evcharger.payment.confirm

import android.os.Bundle
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.remote.cancel.RemoteCancel
import th.fenriria.evcharger.model.remote.paymentInquery.RemotePaymentInquiry
import th.fenriria.evcharger.model.remote.paymenttoken.RemotePaymentToken
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class ConfirmCreditCardActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_credit_card)
        val pref = MeaPreferenceManager.newInstance(this)
        val paymentToken = RemotePaymentToken(pref.userToken, pref.language)
        val paymentInquiry = RemotePaymentInquiry(pref.userToken, pref.language)
        val confirmPayment = findOrCreateConfirmPayment()
        // RemoteCancel is built without the token or language, unlike the other two sources.
        ConfirmCreditCardPresenter(confirmPayment,paymentToken,paymentInquiry,RemoteCancel(),pref)
    }


    private fun findOrCreateConfirmPayment() : ConfirmCreditCardFragment {
        val confirmPayment : ConfirmCreditCardFragment
        if (supportFragmentManager.findFragmentByTag("confirm credit card") == null) {
            confirmPayment = ConfirmCreditCardFragment()

            supportFragmentManager.beginTransaction().replace(R.id.frame_layout_confirm_payment,confirmPayment, "confirm credit card")
                .commit()

        }else {
            confirmPayment =supportFragmentManager.findFragmentByTag("confirm credit card") as ConfirmCreditCardFragment
        }
        return confirmPayment
    }

}
