/*
 * Declares a contract for fetching charging stations, either through setStation followed by
 * callback-driven getStation, or through RxJava Single queries for nearby stations and stations
 * along a route.
 */
package th.fenriria.evcharger.model.remote.nearby

import io.reactivex.Single
import th.fenriria.evcharger.model.DorleTixBody
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.StationViaRouteBody

interface StationNearbyRepo {
    fun setStation(dorleTixBody: DorleTixBody, token: String, lang: String)
    /**
     * Reports through one of three callbacks; onResponse may receive a null list, and onMaintain
     * takes a nullable message.
     */
    fun getStation(
        onResponse: (List<Station>?) -> Unit,
        onFailure: (String) -> Unit, onMaintain: (String?) -> Unit
    )

    /**
     * A Single emits one station list or an error.
     */
    fun getNearbyStation(dorleTixBody: DorleTixBody, token: String, lang: String): Single<List<Station>>
    fun getStationViaRoute(body: StationViaRouteBody): Single<List<Station>>
}
