/*
 * Hosts the route planning screen. The starting stop carried by the intent seeds a
 * RoutePlanningFragment, which is added once under a fixed tag and reused after recreation. Each
 * onCreate binds a new RoutePlanningPresenter to it, together with the station and route
 * repositories.
 */
package th.fenriria.evcharger.map.direction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.model.remote.nearby.RemoteStationNearby
import th.fenriria.evcharger.model.remote.route.RemoteRoute
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class RoutePlanningActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ROUTE_STOP = ":EXTRA_ROUTE_STOP"

        /**
         * Starts planning from the Route.NEW value instead of from a known place.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, RoutePlanningActivity::class.java).apply {
                putExtra(EXTRA_ROUTE_STOP, RouteInputAdapter.Route.NEW)
            }
        }

        /**
         * Starts planning with a chosen place as the first stop; id and name may be null, but both
         * coordinates are always given.
         */
        fun getIntent(context: Context, id: String?, name: String?, latitude: Double, longitude: Double): Intent {
            return Intent(context, RoutePlanningActivity::class.java).apply {
                putExtra(EXTRA_ROUTE_STOP, RouteInputAdapter.Route(id, name, latitude, longitude))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_route_planning)

        RoutePlanningPresenter(
            view = findOrCreateFragment(), preferences = MeaPreferenceManager.newInstance(this),
            remoteStationNearby = RemoteStationNearby(), remoteRoute = RemoteRoute()
        )
    }

    private fun findOrCreateFragment(): RoutePlanningFragment {
        // After recreation the fragment manager has already restored the tagged fragment, so the
        // extra is read and a transaction committed only on first creation; without the extra this
        // throws.
        return if (supportFragmentManager.findFragmentByTag("MAP_DIRECTION") == null) {
            RoutePlanningFragment.newInstance(
                intent.getParcelableExtra(EXTRA_ROUTE_STOP) ?: throw NullPointerException()
            ).also {
                supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_rightin, R.anim.slide_rightout)
                    .replace(R.id.route_planning_menu_layout, it, "MAP_DIRECTION")
                    .commit()
            }
        } else {
            supportFragmentManager.findFragmentByTag("MAP_DIRECTION") as RoutePlanningFragment
        }
    }
}
