/*
 * This is the Gson model of the favourite-places reply: a nullable list of results. Each result
 * has a place id, name, vicinity, rating, a point and photo references. Every field defaults to
 * null, so a missing JSON key reads back as null.
 */
package favoriteplace

import com.google.gson.annotations.SerializedName

/**
 * Reply of FavoriteApi.getFavoritePlaces (favorite/places): the saved places, read by
 * PlaceDetailsLoaderImpl into PlaceDetailModels.
 */
data class FavoritePlaceListResponse(
    @SerializedName("results") val results: List<FavoritePlace>? = null,
) {
    data class FavoritePlace(
        @SerializedName("placeId") val placeId: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("vicinity") val vicinity: String? = null,
        @SerializedName("rating") val rating: Double? = null,
        @SerializedName("geometry") val geometry: Coords? = null,
        @SerializedName("photos") val photos: List<PhotoRef>? = null,
    )

    /**
     * Latitude and longitude sit directly inside "geometry", with no nested key.
     */
    data class Coords(
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("lng") val lng: Double? = null,
    )

    data class PhotoRef(
        @SerializedName("height") val height: Int? = null,
        @SerializedName("width") val width: Int? = null,
        @SerializedName("photoReference") val photoReference: String? = null,
    )
}
