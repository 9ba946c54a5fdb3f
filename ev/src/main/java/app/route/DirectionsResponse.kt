package app.route

import com.google.gson.annotations.SerializedName

/**
 * Answer of PlaceApi.getDirections (GET directions/json): its status ("OK" when routes were found)
 * and the routes, each a list of legs with their distance (metres) and duration (seconds).
 */
data class DirectionsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("routes") val routes: List<Route>?,
) {
    data class Route(@SerializedName("legs") val legs: List<Leg>?)

    data class Leg(
        @SerializedName("distance") val distance: Value?,
        @SerializedName("duration") val duration: Value?,
    )

    data class Value(@SerializedName("value") val value: Double?)
}
