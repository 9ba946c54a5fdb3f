/*
 * Retrofit description of a Google Maps Directions request. Language, origin, destination and
 * waypoints go out as query parameters next to the key fixed in the path, and one RouteResponse
 * comes back as a Single.
 */
package th.fenriria.evcharger.model.remote

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import th.fenriria.evcharger.model.remote.response.RouteResponse

interface GoogleMapApiService {
    @GET("directions/json?key=YOUR_GOOGLE_MAPS_API_KEY")
    fun getDirections(@Query("language") language: String,
                      @Query("origin") from: String,
                      @Query("destination") to: String,
                      @Query("waypoints") waypoints: String
    ) : Single<RouteResponse>
}
