package th.fenriria.evcharger.charging.start

import android.os.Bundle

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.remote.charger.start.RemoteStartCharge
import th.fenriria.evcharger.model.remote.charger.start.StartChargeRepo
import th.fenriria.evcharger.util.preference.MeaPreferenceContact
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class StartChargerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_charger)
        val mPreferenceContact : MeaPreferenceContact = MeaPreferenceManager.newInstance(this)
        val remoteStartCharger : StartChargeRepo = RemoteStartCharge()
        // The presenter is not kept here; it registers itself with the fragment through
        // setPresenter, so the fragment holds the only reference.
        StartChargerPresenter(createOrFindStartChargerFragment(),mPreferenceContact,
            remoteStartCharge = remoteStartCharger)
    }

    /**
     * Reuses the fragment restored by the system, or creates and adds a new one. The commit is
     * asynchronous, so a new fragment is not yet attached when the presenter is built.
     */
    private fun createOrFindStartChargerFragment():StartChargerFragment{
        return supportFragmentManager.findFragmentById(R.id.start_charger_layout) as? StartChargerFragment
            ?: StartChargerFragment().apply {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.start_charger_layout,this)
                .commit()
        }
    }
}
