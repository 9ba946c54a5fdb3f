/*
 * Hosts the screen that searches for stations along a route. The companion builder packs the
 * chosen routes, a limit and an optional list of stations to display into an Intent. onCreate
 * unpacks these into a fragment and wires that fragment to a presenter built from preference and
 * remote nearby-station dependencies. When the activity is recreated, it reuses the fragment found
 * by its tag instead of rebuilding it from the extras.
 */
package th.fenriria.evcharger.map.direction

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.remote.nearby.RemoteStationNearby
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class SearchStationViaRouteActivity : AppCompatActivity() {
  companion object {
    private const val EXTRA_SELECTED_STATIONS = ":SELECTED_LIMIT_STATIONS"
    private const val EXTRA_SELECTED_LIMIT = ":SELECTED_LIMIT"
    private const val EXTRA_DISPLAY_STATIONS = ":DISPLAY_STATIONS"

    @JvmOverloads
    fun getIntent(
      context: Context,
      selectedStations: List<RouteInputAdapter.Route>,
      selectedLimit: Int,
      displayStations: List<Station>? = null
    ): Intent {
      val intent = Intent(context, SearchStationViaRouteActivity::class.java)
      intent.putParcelableArrayListExtra(EXTRA_SELECTED_STATIONS, ArrayList(selectedStations))
      intent.putParcelableArrayListExtra(
        EXTRA_DISPLAY_STATIONS,
        displayStations?.let { ArrayList(it) })
      intent.putExtra(EXTRA_SELECTED_LIMIT, selectedLimit)
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_search_ev_station)

    val viewFragment = findOrCreateFragment()

    // The presenter is not kept in a field; its init block hands it to the fragment through
    // setPresenter.
    SearchStationViaRoutePresenter(
      viewFragment,
      MeaPreferenceManager.newInstance(applicationContext),
      RemoteStationNearby()
    )
  }

  private fun findOrCreateFragment(): SearchStationViaRouteFragment {
    return if (supportFragmentManager.findFragmentByTag("SEARCH_EV_STATION") == null) {
      val selectedStations = intent.getParcelableArrayListExtra<RouteInputAdapter.Route>(EXTRA_SELECTED_STATIONS)
      val displayStations = intent.getParcelableArrayListExtra<Station>(EXTRA_DISPLAY_STATIONS)

      // The routes extra must be present because of the !! assertion, while a missing limit falls
      // back to 0.
      SearchStationViaRouteFragment.newInstance(
        selectedStations!!,
        intent.getIntExtra(EXTRA_SELECTED_LIMIT, 0),
        displayStations
      ).also { fragment ->
        supportFragmentManager.beginTransaction()
          .setCustomAnimations(R.anim.slide_rightin, R.anim.slide_rightout)
          .replace(R.id.search_ev_station_menu_layout, fragment, "SEARCH_EV_STATION")
          .commit()
      }
    } else {
      supportFragmentManager.findFragmentByTag("SEARCH_EV_STATION") as SearchStationViaRouteFragment
    }
  }
}
