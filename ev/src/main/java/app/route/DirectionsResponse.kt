package app.route

import com.google.gson.annotations.SerializedName

/**
 * Answer of PlaceApi.getDirections (GET directions/json): its status ("OK" when routes were found)
 * and the routes, each a list of legs with their distance (metres), duration (seconds) and steps.
 */
data class DirectionsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("routes") val routes: List<Route>?,
) {
    data class Route(@SerializedName("legs") val legs: List<Leg>?)

    data class Leg(
        @SerializedName("distance") val distance: Value?,
        @SerializedName("duration") val duration: Value?,
        @SerializedName("steps") val steps: List<Step>?,
    )

    /** A step of a leg, from its start to its end position (the route line runs through them). */
    data class Step(
        @SerializedName("start_location") val start: Location?,
        @SerializedName("end_location") val end: Location?,
    )

    data class Location(@SerializedName("lat") val lat: Double, @SerializedName("lng") val lng: Double)

    data class Value(@SerializedName("value") val value: Double?)
}
