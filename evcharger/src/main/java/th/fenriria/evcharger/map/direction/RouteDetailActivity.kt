/*
 * Hosts the route detail screen. The stops passed in the intent go to a RouteDetailFragment, which
 * is added once under a fixed tag and reused after recreation, and each onCreate binds a new
 * RouteDetailPresenter to it.
 */
package th.fenriria.evcharger.map.direction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import th.fenriria.evcharger.R
import th.fenriria.evcharger.base.BaseActivity
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.model.remote.route.RemoteRoute
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class RouteDetailActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ROUTES = ":EXTRA_ROUTES"

        fun getIntent(context: Context, routes: List<RouteInputAdapter.Route>): Intent {
            return Intent(context, RouteDetailActivity::class.java).apply {
                // The stops are copied into an ArrayList because the parcelable list extra needs
                // one, which also means each Route is Parcelable.
                putParcelableArrayListExtra(EXTRA_ROUTES, ArrayList(routes))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_route_detail)

        RouteDetailPresenter(
            view = findOrCreateFragment(), preferences = MeaPreferenceManager.newInstance(this),
            routeRepo = RemoteRoute()
        )
    }

    private fun findOrCreateFragment(): RouteDetailFragment {
        return if (supportFragmentManager.findFragmentByTag("ROUTE_DETAIL") == null) {
            // The extra is read only when no tagged fragment exists yet; an intent built without
            // getIntent lacks it, and this throws.
            RouteDetailFragment.newInstance(intent.getParcelableArrayListExtra(EXTRA_ROUTES) ?: throw NullPointerException()).also {
                supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_rightin, R.anim.slide_rightout)
                    .replace(R.id.route_detail_menu_layout, it, "ROUTE_DETAIL")
                    .commit()
            }
        } else {
            supportFragmentManager.findFragmentByTag("ROUTE_DETAIL") as RouteDetailFragment
        }
    }
}
