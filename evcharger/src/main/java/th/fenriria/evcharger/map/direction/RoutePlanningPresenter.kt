/*
 * Finds charging stations along the route through the user's stops. It fetches a route first,
 * decodes that route's overview polyline into points, and sends them with a query built from the
 * checked filters; the stations found, or a fallback prompt, then go to the view. The filter list
 * is read from preferences only once, when the presenter is built, so a later filter change needs
 * a new presenter. Each new search disposes the previous one, so only the latest search reaches
 * the view.
 */
package th.fenriria.evcharger.map.direction

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.map.direction.base.BaseMapPresenter
import th.fenriria.evcharger.model.FilterDefinition
import th.fenriria.evcharger.model.FilterType
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.StationViaRouteBody
import th.fenriria.evcharger.model.remote.nearby.StationNearbyRepo
import th.fenriria.evcharger.model.remote.route.RemoteRoute
import th.fenriria.evcharger.model.remote.route.RouteRepo
import th.fenriria.evcharger.util.MapQueryCriteria
import th.fenriria.evcharger.util.PolylineDecoder
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class RoutePlanningPresenter(
    private val view: RoutePlanningContract.ViewListener,
    private val preferences: MeaPreferenceContact,
    private val remoteStationNearby: StationNearbyRepo,
    private val remoteRoute: RouteRepo
) : BaseMapPresenter(view, preferences), RoutePlanningContract.PresenterListener {

    private var filters: List<FilterType> = preferences.getFilter(preferences.language)

    init {
        view.setPresenter(this)
    }

    override fun searchStationViaRoute(routes: List<RouteInputAdapter.Route>) {
        // Stops missing either coordinate are dropped; if fewer than two remain, no request is
        // made and no loading indicator is shown.
        routes.mapNotNull {
            if (it.latitude != null && it.longitude != null) {
                RemoteRoute.Stop(it.latitude, it.longitude)
            } else {
                null
            }
        }.let { filteredStops ->
            if (filteredStops.size >= 2) {
                filteredStops
            } else {
                null
            }
        }?.let {
            // Clearing first stops a slow earlier response from reaching the view after a newer
            // search; doFinally still runs for the disposed chain.
            compositeDisposable.clear()
            compositeDisposable.add(
                remoteRoute.getRoute(it, preferences.language)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { routes ->
                        routes.firstOrNull()?.let { route ->
                            getFilterDefinition().let {
                                // The query comes from the checked filter ids grouped by type, and
                                // only the first route's decoded overview polyline is sent as the
                                // path to search along.
                                val query = MapQueryCriteria.getQuery(it.stationType, it.chargerType, it.other)
                                val browseRoutePoints = PolylineDecoder.decode(route.overviewPolyline.points)
                                val stationViaRouteBody = StationViaRouteBody(query, browseRoutePoints)
                                remoteStationNearby.getStationViaRoute(stationViaRouteBody)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                            }
                        } ?: Single.just(emptyList())
                    }
                    .doOnSubscribe {
                        // loading is shown on subscription and loadFinished runs after success,
                        // error or disposal, so each loading call is paired with one loadFinished.
                        view.loading()
                    }
                    .doFinally {
                        view.loadFinished()
                    }
                    .subscribe(
                        Consumer { stationList ->
                            stationList.filter {
                                // Station.NULL entries are removed first; if none remain,
                                // including when no route came back and an empty list was
                                // substituted, the view is asked to offer a nearby search.
                                it != Station.NULL
                            }.let { filteredStationList ->
                                if (filteredStationList.isEmpty()) {
                                    view.confirmToSearchFromNearBySource()
                                } else {
                                    view.displayStationViaRoute(filteredStationList)
                                }
                            }
                        },
                        Consumer {
                            // A failure in either request leads to the same nearby-search prompt,
                            // and the error itself is discarded.
                            view.confirmToSearchFromNearBySource()
                        }
                    )
            )
        }
    }

    /**
     * Sorts the checked filters into three id lists by type code, skipping unchecked items and
     * unknown codes. Example: checked (10001,"a"), unchecked (10002,"b") and checked (10003,"c")
     * give station [a], charger [] and other [c].
     */
    private fun getFilterDefinition(): FilterDefinition {
        val station = ArrayList<String>()
        val charger = ArrayList<String>()
        val other = ArrayList<String>()

        filters.forEach { item ->
            if (item.isCheck) {
                val id = item.id
                when (item.type) {
                    // station type
                    10001 -> station.add(id)

                    // charger type
                    10002 -> charger.add(id)

                    // other
                    10003 -> other.add(id)

                }
            }
        }
        return FilterDefinition(station, charger, other)
    }

    override fun start() {

    }

    override fun stop() {

    }
}
