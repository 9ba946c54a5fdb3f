/*
 * Hosts the screen for adding, editing or deleting one RFID. getIntent packs an optional Rfid and
 * a deletable flag into extras. onCreate reads them only when it has to create the manage
 * fragment, then wires that fragment to a new RfidManagePresenter along with a preference manager
 * and a RemoteRfid client.
 */
package th.fenriria.evcharger.rfid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.Rfid
import th.fenriria.evcharger.model.remote.rfid.RemoteRfid
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class RfidManageActivity : AppCompatActivity() {

    companion object {
        /**
         * The rfid is stored as a Parcelable and read back with getParcelableExtra, so an rfid
         * passed as null also comes back null.
         */
        private const val EXTRA_RFID = ":RFID_ID"
        private const val EXTRA_DELETABLE = ":DELETABLE"

        /**
         * rfid defaults to null for the add case, and deletable is handed to the fragment
         * unchanged.
         */
        fun getIntent(context: Context, deletable: Boolean, rfid: Rfid? = null): Intent =
            Intent(context, RfidManageActivity::class.java).apply {
                putExtra(EXTRA_RFID, rfid)
                putExtra(EXTRA_DELETABLE, deletable)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rfid_manage)

        val preferenceManager =
            MeaPreferenceManager.newInstance(
                this
            )
        val remoteRfid = RemoteRfid()

        RfidManagePresenter(findOrCreateFragment(), preferenceManager, remoteRfid)
    }

    private fun findOrCreateFragment(): RfidManageFragment {
        val fragment: RfidManageFragment =
            if (supportFragmentManager.findFragmentByTag("RFID_MANAGE") == null) {
                val rfidFragment =
                    RfidManageFragment.newInstance(
                        intent.getBooleanExtra(EXTRA_DELETABLE, false), intent.getParcelableExtra(EXTRA_RFID)
                    )
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .replace(R.id.rfid_manage_menu_layout, rfidFragment, "RFID_MANAGE").commit()
                rfidFragment
            } else
                supportFragmentManager.findFragmentByTag("RFID_MANAGE") as RfidManageFragment

        return fragment
    }
}
