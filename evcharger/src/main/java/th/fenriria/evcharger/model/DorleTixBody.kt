/*
 * Request body for a location search. It holds a filter, a latitude and longitude, an integer
 * distance, and begin and end integers, which Gson serializes under the annotated keys.
 */
package th.fenriria.evcharger.model

import com.google.gson.annotations.SerializedName

data class DorleTixBody(
        @SerializedName("filter")
        val filter: FilterDefinition,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("distance")
        val distance: Int,
        @SerializedName("begin")
        val begin: Int,
        @SerializedName("end")
        val end: Int
)
