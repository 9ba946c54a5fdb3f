/*
 * Turns the user's stops into a route request and passes the first returned route to the view. The
 * constructor registers itself with the view, so creating the presenter is enough to connect the
 * two.
 */
package th.fenriria.evcharger.map.direction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import th.fenriria.evcharger.map.direction.adapter.RouteInputAdapter
import th.fenriria.evcharger.map.direction.base.BaseMapPresenter
import th.fenriria.evcharger.model.remote.route.RemoteRoute
import th.fenriria.evcharger.model.remote.route.RouteRepo
import th.fenriria.evcharger.util.preference.MeaPreferenceContact

class RouteDetailPresenter(
    private val view: RouteDetailContract.ViewListener,
    private val preferences: MeaPreferenceContact,
    private val routeRepo: RouteRepo
) : BaseMapPresenter(view, preferences), RouteDetailContract.PresenterListener {

    init {
        view.setPresenter(this)
    }

    override fun getRouteDetail(routes: List<RouteInputAdapter.Route>) {
        // Stops missing either coordinate are dropped, and the request is sent only if at least
        // two remain; otherwise the view gets no callback. Example: A(13.7,100.5), B with no
        // longitude and C(13.8,100.6) leave two stops, A and C.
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
            // The route is fetched on the IO scheduler and delivered on the main thread; an empty
            // route list gives no view call, and an error passes only its message, which may be
            // null.
            compositeDisposable.add(
                routeRepo.getRoute(it, preferences.language)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer { routes ->
                            routes.firstOrNull()?.let { route ->
                                view.displayRoute(route)
                            }
                        },
                        Consumer { error ->
                            view.displayError(error.message)
                        }
                    )
            )
        }
    }

    override fun start() {

    }

    override fun stop() {

    }
}
