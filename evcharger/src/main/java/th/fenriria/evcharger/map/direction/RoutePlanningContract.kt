/*
 * Declares the two sides of the route planning screen: the presenter searches for stations along a
 * route through the given stops, and the view shows progress, the stations found, or a prompt to
 * search nearby instead.
 */
package th.fenriria.evcharger.map.direction

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.map.direction.base.BaseMapContract
import th.fenriria.evcharger.model.Station

interface RoutePlanningContract {

    interface ViewListener : BaseView<PresenterListener>, BaseMapContract.ViewListener {
        fun loading()
        fun loadFinished()
        fun displayStationViaRoute(stationList: List<Station>)
        fun confirmToSearchFromNearBySource()
    }

    interface PresenterListener : BasePresenter, BaseMapContract.PresenterListener {
        fun searchStationViaRoute(routes: List<RouteInputAdapter.Route>)
    }
}
