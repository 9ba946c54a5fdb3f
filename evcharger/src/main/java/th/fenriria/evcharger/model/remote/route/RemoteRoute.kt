/*
 * Requests directions through an ordered list of stops from the Google Maps API service. It sends
 * the first stop as origin, the last as destination and any in between as waypoints, and turns a
 * non-OK status into an error.
 */
package th.fenriria.evcharger.model.remote.route

import io.reactivex.Single

import th.fenriria.evcharger.model.remote.response.RouteResponse
import th.fenriria.evcharger.util.BaseOkHttpClient
import th.fenriria.evcharger.util.GoogleMapApiRetrofit

class RemoteRoute : RouteRepo {

    override fun getRoute(stops: List<Stop>, language: String): Single<List<RouteResponse.Route>> {
        // A route needs at least an origin and a destination
        return if (stops.size < 0 || 1 < stops.size) {
            val api = BaseOkHttpClient(token = "", lang = "").okHttpClient
                .let { GoogleMapApiRetrofit(it).getAPIService() }
            val start = stops.first().toString()
            val end = stops.last().toString()
            // For stops A, B, C, D this gives "B|C", the text form of each middle stop joined by
            // pipes.
            val waypoints = stops.drop(1).dropLast(1).joinToString("|")
            api.getDirections(language, start, end, waypoints)
                    .map {
                        // Throwing inside map makes the Single fail, carrying the response's error
                        // text as the message.
                        if ("OK" == it.status) it.routes
                        else throw RuntimeException(it.error)
                    }
        } else {
            Single.error(IllegalArgumentException())
        }
    }

    data class Stop(val lat: Double, val lon: Double) {
        /**
         * For example, Stop(13.7, 100.5) becomes "13.7,100.5", the text used for origin,
         * destination and waypoints.
         */
        override fun toString(): String = "$lat,$lon"
    }
}
