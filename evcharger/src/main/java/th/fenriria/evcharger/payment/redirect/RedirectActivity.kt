/*
 * Shows the payment redirect screen: it puts a single RedirectFragment in the layout and joins it
 * to a RedirectPresenter. The presenter's repository is built with the user token and language
 * from the MeaPreferenceContact preferences. Creating the presenter is enough to wire it up,
 * because its init hands itself to the fragment.
 */
package th.fenriria.evcharger.payment.redirect

import android.os.Bundle
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.remote.paymentInquery.RemotePaymentInquiry
import th.fenriria.evcharger.util.preference.MeaPreferenceContact
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class RedirectActivity : BaseActivity() {

    private lateinit var mPreferences: MeaPreferenceContact

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redirect)

        mPreferences = MeaPreferenceManager.newInstance(this)

        // The presenter calls setPresenter on the fragment in its init, so the fragment holds the
        // only reference to it and the activity keeps none.
        RedirectPresenter(
                findOrCreateRedirectFragment(),
                RemotePaymentInquiry(
                        mPreferences.userToken,
                        mPreferences.language
                )
        )
    }

    /**
     * @return the redirect fragment for the activity,
     * adding it to the activity if necessary.
     */
    private fun findOrCreateRedirectFragment(): RedirectFragment {
        var fragment: RedirectFragment

        // After the activity is recreated, the fragment manager restores the fragment tagged
        // "REDIRECT", so it is reused here instead of a duplicate being added. A new presenter is
        // still built on each onCreate and rebinds to it.
        if (supportFragmentManager.findFragmentByTag("REDIRECT") == null) {
            fragment = RedirectFragment()
            supportFragmentManager.beginTransaction()
                    .replace(R.id.redirect_fragment_layout, fragment, "REDIRECT")
                    .commit()
        } else {
            fragment = supportFragmentManager.findFragmentByTag("REDIRECT") as RedirectFragment
        }

        return fragment
    }
}
