/*
 * Contract for fetching routes through ordered stops; RemoteRoute fails for fewer than two.
 */
package th.fenriria.evcharger.model.remote.route

import io.reactivex.Single

import th.fenriria.evcharger.model.remote.response.RouteResponse

interface RouteRepo {

    fun getRoute(stops: List<RemoteRoute.Stop>, language: String): Single<List<RouteResponse.Route>>
}
