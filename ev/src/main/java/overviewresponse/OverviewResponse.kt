package overviewresponse

import com.google.gson.annotations.SerializedName
import station.response.StationLocation

/** Answer of SearchApi.searchOverviewLocation: the stations inside the map area (id, name, coordinate, open state) and their count. */
data class OverviewResponse(
    @SerializedName("locations") val locations: List<StationLocation>?,
    @SerializedName("total") val total: Int?,
)
