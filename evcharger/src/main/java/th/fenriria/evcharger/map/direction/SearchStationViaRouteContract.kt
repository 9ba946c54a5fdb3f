/*
 * Defines the contract between the route search presenter and its view. The view asks the
 * presenter for first-page and paged searches from a route and reads or replaces filters, while
 * the presenter reports loading state and delivers station lists back to the view.
 */
package th.fenriria.evcharger.map.direction

import th.fenriria.evcharger.BasePresenter
import th.fenriria.evcharger.BaseView
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.model.Station

interface SearchStationViaRouteContract {
  interface PresenterListener : BasePresenter {

    fun searchNearByFrom(selectedRoute: RouteInputAdapter.Route?)

    fun loadMoreNearByFrom(selectedRoute: RouteInputAdapter.Route?, page: Int)

    fun getFilters(): List<FilterType>

    fun setFilters(filters: List<FilterType>)

    fun created()

    fun destroyed()
  }

  interface ViewListener : BaseView<PresenterListener> {

    fun displayStation(stationList: List<Station>)

    fun displayMoreStation(stationList: List<Station>)

    fun loading()

    fun loadFinished()
  }
}
