/*
 * Declares the two sides of the route detail screen: the presenter fetches a route for a list of
 * stops, and the view shows either that route or an error message.
 */
package th.fenriria.evcharger.map.direction

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.map.direction.base.BaseMapContract
import th.fenriria.evcharger.model.remote.response.RouteResponse

interface RouteDetailContract {

    interface ViewListener : BaseView<PresenterListener>, BaseMapContract.ViewListener {
        fun displayRoute(route: RouteResponse.Route)
        fun displayError(message: String?)
    }

    interface PresenterListener : BasePresenter, BaseMapContract.PresenterListener {
        fun getRouteDetail(routes: List<RouteInputAdapter.Route>)
    }
}
