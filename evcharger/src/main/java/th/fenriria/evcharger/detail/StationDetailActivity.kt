/*
 * Hosts the station detail screen by setting the layout, finding or adding the detail fragment,
 * and linking that fragment to a new presenter. The presenter is built from the preference manager
 * and three remote sources. The presenter registers itself on the fragment in its constructor, so
 * the activity does not keep a reference to it. The back button only finishes the activity.
 */
package th.fenriria.evcharger.detail

import android.os.Bundle

import kotlinx.android.synthetic.main.activity_station_detail.*

import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.model.remote.detail.RemoteFavorite
import th.fenriria.evcharger.model.remote.detail.RemoteStationDetail
import th.fenriria.evcharger.model.remote.stationinfo.RemoteStationInfo
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class StationDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_station_detail)
        val manager = MeaPreferenceManager.newInstance(this)
        // A new presenter is built on every onCreate, including after a configuration change, and
        // is attached to whichever fragment instance was found.
        StationDetailPresenter(findOrCreateStationDetail(), manager, RemoteStationDetail(), RemoteFavorite(),
                RemoteStationInfo())
        back_button.setOnClickListener {
            finish()
        }
    }

    private fun findOrCreateStationDetail(): StationDetailFragment {
        // Looking the fragment up by tag reuses the instance the FragmentManager restored, instead
        // of stacking a second fragment on top of it.
        return if (supportFragmentManager.findFragmentByTag("STATION_DETAIL") == null) {
            val stationDetailFragment = StationDetailFragment()
            // commit runs asynchronously, so the fragment is returned and handed to the presenter
            // before the transaction has actually attached it.
            supportFragmentManager.beginTransaction().replace(R.id.station_detail_layout, stationDetailFragment, "STATION_DETAIL").commit()
            stationDetailFragment
        } else {
            supportFragmentManager.findFragmentByTag("STATION_DETAIL") as StationDetailFragment
        }
    }
}
