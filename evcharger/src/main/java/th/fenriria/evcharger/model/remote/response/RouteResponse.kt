/*
 * Models a route response that Gson fills through the SerializedName mappings. The response holds
 * a status, an optional error message and a list of routes. Each route carries an encoded overview
 * polyline and legs, and each leg is broken into steps. A step turns its maneuver string into a
 * drawable for a turn icon or a numbered stop pin.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.SerializedName

import th.fenriria.evcharger.R

/**
 * Compare status with STATUS_OK before reading routes; error stays null when the JSON has no
 * error_message.
 */
data class RouteResponse(
        val status: String,
        val routes: List<Route>,
        @SerializedName("error_message") val error: String?
) {
    data class Route(
            @SerializedName("overview_polyline") val overviewPolyline: Polyline,
            @SerializedName("legs") val legs: List<Leg>
    )

    data class Polyline(
            val points: String
    )

    data class Leg(
            @SerializedName("distance") val distance: TextValue,
            @SerializedName("duration") val duration: TextValue,
            @SerializedName("start_address") val startAddress: String,
            @SerializedName("end_address") val endAddress: String,
            val steps: List<Step>
    )

    /**
     * Every field is nullable, so a step can be read even when parts of it are missing.
     */
    data class Step(
            @SerializedName("distance") val distance: TextValue?,
            @SerializedName("duration") val duration: TextValue?,
            @SerializedName("html_instructions") val instructions: String?,
            @SerializedName("start_location") val startLocation: Location?,
            @SerializedName("end_location") val endLocation: Location?,
            @SerializedName("maneuver") val maneuver: String?
    ) {
        /**
         * Every branch returns a drawable id, so the value is never null despite the Int? type. A
         * null or unknown maneuver falls back to route_direct. Sharp and plain turns share an
         * icon, as do both U-turns, and each ramp shares its fork's arrow.
         */
        val maneuverDrawable: Int?
            get() = if(maneuver == null) {
                R.drawable.route_direct
            }else {
                when(maneuver) {
                    "turn-slight-left" -> R.drawable.route_left_turn
                    "uturn-left" -> R.drawable.route_u_turn
                    "ramp-right" -> R.drawable.route_right_arrow
                    "ramp-left" -> R.drawable.route_left_arrow
                    "turn-sharp-right" -> R.drawable.route_right
                    "roundabout-left" -> R.drawable.route_left
                    "turn-right" -> R.drawable.route_right
                    "uturn-right" -> R.drawable.route_u_turn
                    "turn-left" -> R.drawable.route_left
                    "roundabout-right" -> R.drawable.route_right
                    "turn-slight-right" -> R.drawable.route_right_turn
                    "turn-sharp-left" -> R.drawable.route_left
                    "fork-right" -> R.drawable.route_right_arrow
                    "fork-left" -> R.drawable.route_left_arrow
                    "route_10" -> R.drawable.pin_stop_10
                    "route_11" -> R.drawable.pin_destination
                    "route_0" -> R.drawable.pin_blank
                    "route_1" -> R.drawable.pin_stop_01
                    "route_2" -> R.drawable.pin_stop_02
                    "route_3" -> R.drawable.pin_stop_03
                    "route_4" -> R.drawable.pin_stop_04
                    "route_5" -> R.drawable.pin_stop_05
                    "route_6" -> R.drawable.pin_stop_06
                    "route_7" -> R.drawable.pin_stop_07
                    "route_8" -> R.drawable.pin_stop_08
                    "route_9" -> R.drawable.pin_stop_09
                    else -> R.drawable.route_direct
                }
            }
    }

    /**
     * Here value is kept as a String, so numeric use needs parsing first.
     */
    data class TextValue(
            @SerializedName("text") val text: String,
            @SerializedName("value") val value: String
    )

    data class Location(
            @SerializedName("lat") val latitude: Double,
            @SerializedName("lng") val longitude: Double
    )

    companion object {
        const val STATUS_OK = "OK"
    }
}
