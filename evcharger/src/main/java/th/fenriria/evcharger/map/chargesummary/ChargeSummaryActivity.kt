/*
 * Hosts the charge summary screen. It sets the container layout, reuses a ChargeSummaryFragment
 * already in it or adds a new one with slide animations, and creates a ChargeSummaryPresenter
 * whose constructor registers itself on that fragment.
 */
package th.fenriria.evcharger.map.chargesummary

import android.os.Bundle

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class ChargeSummaryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_summary)

        val mPreference = MeaPreferenceManager.newInstance(this)
        // Create an instance of the presenter
        ChargeSummaryPresenter(findOrCreateChargeSummaryFragment(), mPreference)
    }

    /**
     * Looking up first keeps a fragment restored after recreation from being added twice. The
     * commit runs later, so the presenter is set before the fragment's onActivityCreated.
     */
    private fun findOrCreateChargeSummaryFragment(): ChargeSummaryFragment {
        (supportFragmentManager.findFragmentById(R.id.charge_summary_layout) as? ChargeSummaryFragment)?.let { return it }
        val chargeSummaryFragment = ChargeSummaryFragment()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
            .add(R.id.charge_summary_layout, chargeSummaryFragment)
            .commit()
        return chargeSummaryFragment
    }
}
