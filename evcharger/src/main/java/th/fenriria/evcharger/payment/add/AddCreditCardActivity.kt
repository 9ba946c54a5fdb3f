/*
 * Hosts the add-credit-card screen by placing one fragment in the layout and building a presenter
 * around it. onCreate reads the user token and language from MeaPreferenceManager and passes them
 * to the payment-token and payment-inquiry repositories, while the cancel repository is built
 * without them. The presenter gets the fragment as its view, the three repositories and the
 * preference manager; the activity keeps no reference to it.
 */
package th.fenriria.evcharger.payment.add

import android.os.Bundle

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.remote.cancel.CancelRepo
import th.fenriria.evcharger.model.remote.cancel.RemoteCancel
import th.fenriria.evcharger.model.remote.paymentInquery.PaymentInquiryRepo
import th.fenriria.evcharger.model.remote.paymentInquery.RemotePaymentInquiry
import th.fenriria.evcharger.model.remote.paymenttoken.PaymentTokenRepo
import th.fenriria.evcharger.model.remote.paymenttoken.RemotePaymentToken
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class AddCreditCardActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_credit_card)

        // Looked up or added before the presenter is built, so the presenter always gets a
        // fragment, new or restored.
        val addCreditCardFragment = findOrCreateAddCreditCardFragment()

        val modelPreferenceManager = MeaPreferenceManager.newInstance(this)

        val repoToken = RemotePaymentToken(
            token = modelPreferenceManager.userToken,
            lang = modelPreferenceManager.language
        ) as PaymentTokenRepo

        val repoInquiry = RemotePaymentInquiry(
            token = modelPreferenceManager.userToken,
            lang = modelPreferenceManager.language
        ) as PaymentInquiryRepo


        val cancelRepo = RemoteCancel() as CancelRepo

        AddCreditCardPresenter(
            view = addCreditCardFragment as AddCreditCardContact.View,
            remotePaymentToken = repoToken,
            remotePaymentInquiry = repoInquiry,
            cancelRepo = cancelRepo,
            mPreference = modelPreferenceManager
        )
    }

    private fun findOrCreateAddCreditCardFragment(): AddCreditCardFragment {
        // After a configuration change the fragment manager restores the fragment under this tag,
        // so reusing it avoids adding a second copy; a new presenter is still built on each
        // onCreate.
        var addCreditCardFragment =
            supportFragmentManager.findFragmentByTag(ADD_CREDIT_CARD) as AddCreditCardFragment?
        if (addCreditCardFragment == null) {
            addCreditCardFragment = AddCreditCardFragment()

            // commit is asynchronous, so the fragment may not be attached yet when the presenter
            // is constructed.
            supportFragmentManager.beginTransaction()
                .replace(R.id.add_credit_card_layout, addCreditCardFragment, ADD_CREDIT_CARD)
                .commit()
        }
        return addCreditCardFragment
    }

    companion object {
        private const val ADD_CREDIT_CARD = "ADD_CREDIT_CARD"
    }

}
