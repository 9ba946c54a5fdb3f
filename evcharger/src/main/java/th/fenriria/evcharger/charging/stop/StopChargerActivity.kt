/*
 * Hosts the stop-charging screen: it reads the "TRANSACTION_ID" extra from the launching intent
 * and, only when that extra is present, finds or adds a StopChargerFragment and builds a
 * StopChargerPresenter for it. The presenter takes a RemoteStop repository and the preference
 * manager, and registers itself on the fragment in its init block. That is why its result is not
 * stored here.
 */
package th.fenriria.evcharger.charging.stop

import android.os.Bundle
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.remote.charger.stop.RemoteStop
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class StopChargerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stop_charger)
        val mPreferences = MeaPreferenceManager.newInstance(this)
        val stopCharge = intent.getStringExtra("TRANSACTION_ID")
        // Without the extra, no fragment is added and no presenter is built, so the screen shows
        // only the activity layout.
        if (stopCharge != null) {
            val stopChargerFragment = createOrFindStopChargerFragment()
            StopChargerPresenter(
                stopChargerFragment,
                RemoteStop(),
                mPreferences
            )
        }
    }

    /**
     * Returns the fragment already in fragmentContainer, or adds a new one there.
     */
    private fun createOrFindStopChargerFragment(): StopChargerFragment {
        // After recreation the fragment restored in fragmentContainer is reused instead of adding
        // a second copy on top. A new presenter is still built on every onCreate.
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? StopChargerFragment
            ?: StopChargerFragment().also { fragment ->
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .commit()
        }
    }

}
