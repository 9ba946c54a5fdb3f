/*
 * Hosts the RFID list screen. On creation it builds a preference manager and a RemoteRfid client,
 * then passes both, along with the list fragment, to a new RfidPresenter. The fragment is first
 * looked up by the tag "RFID", so after recreation the restored fragment is reused instead of a
 * second one being stacked.
 */
package th.fenriria.evcharger.rfid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.remote.rfid.RemoteRfid
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class RfidActivity : AppCompatActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, RfidActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rfid)

        val preferenceManager =
            MeaPreferenceManager.newInstance(
                this
            )
        val remoteRfid = RemoteRfid()

        // A new presenter is built on every onCreate, so a reused fragment after recreation is
        // paired with a fresh presenter.
        RfidPresenter(findOrCreateFragment(), preferenceManager, remoteRfid)
    }

    /**
     * The tag lookup keeps a single list fragment in rfid_menu_layout, and only a newly created
     * one gets the slide animations.
     */
    private fun findOrCreateFragment(): RfidFragment {
        val rfidFragment: RfidFragment =
            if (supportFragmentManager.findFragmentByTag("RFID") == null) {
                val fragment =
                    RfidFragment.newInstance()
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .replace(R.id.rfid_menu_layout, fragment, "RFID").commit()
                fragment
            } else
                supportFragmentManager.findFragmentByTag("RFID") as RfidFragment

        return rfidFragment
    }
}
