/*
 * Gson model of a Places details reply: a single result holding the place's name, address, phone,
 * website, rating, geometry and photos, each null when its field is absent.
 */
package placedetail

import com.google.gson.annotations.SerializedName
import share.data.data.model.google.Geometry
import share.data.data.model.google.Photo

/**
 * Written from its readers (PlaceApi.getPlaceDetails, PlaceDetailRepository.loadPlaceDetail): the
 * Places "details" reply, the one place in result.
 */
data class PlaceDetailResponse(
    @SerializedName("result")
    val result: PlaceDetailResult?,
) {
    /**
     * Keys follow the snake_case names of the Places reply; formatted_address and
     * international_phone_number map to address and phone.
     */
    data class PlaceDetailResult(
        @SerializedName("name")
        val name: String?,
        @SerializedName("formatted_address")
        val address: String?,
        @SerializedName("international_phone_number")
        val phone: String?,
        @SerializedName("website")
        val website: String?,
        @SerializedName("rating")
        val rating: Double?,
        @SerializedName("geometry")
        val geometry: Geometry?,
        @SerializedName("photos")
        val photos: List<Photo>?,
    )
}
