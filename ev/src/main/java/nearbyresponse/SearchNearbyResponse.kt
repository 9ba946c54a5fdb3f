package nearbyresponse

import com.google.gson.annotations.SerializedName
import station.response.StationLocation

/** Answer of SearchApi.searchNearby: the matching stations, nearest first, and their count. */
data class SearchNearbyResponse(
    @SerializedName("locations") val locations: List<StationLocation>?,
    @SerializedName("total") val total: Int?,
)
