package nearbyrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of SearchApi.searchNearby (POST ev/search/nearby): the stations around a point, within [radius] (km), matching
 * [keyword] and, when given, the selected connectors, charger types, operators and statuses. Fields as the EV host reads them.
 */
data class SearchNearbyRequest(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("radius") val radius: Double? = null,
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("connectors") val connectors: List<String>? = null,
    // the other choices of the station filter the user confirmed
    @SerializedName("chargerTypes") val chargerTypes: List<String>? = null,
    @SerializedName("operators") val operators: List<String>? = null,
    @SerializedName("status") val status: List<String>? = null,
)
