package request.overview

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * Body of SearchApi.searchOverviewLocation (POST ev/search/overview-location): the visible map area, by its corners
 * (MapBoundsRepository.observeBounds gets them), each sent as {"latitude", "longitude"}.
 */
data class OverviewRequest(
    @SerializedName("northeast") val northeast: LatLng,
    @SerializedName("southwest") val southwest: LatLng,
)
