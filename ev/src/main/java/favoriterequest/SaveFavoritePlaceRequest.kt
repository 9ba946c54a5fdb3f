package favoriterequest

import com.google.gson.annotations.SerializedName

/**
 * Body of FavoriteApi.saveFavoritePlace (favorite/places/{placeId}/save): the place's name, vicinity,
 * rating, coordinates and photo references, as PlaceDetailSourceImpl builds it from the selected
 * place. The saved places come back under the same names (favoriteplace.FavoritePlaceListResponse).
 */
data class SaveFavoritePlaceRequest(
    @SerializedName("name") val name: String,
    @SerializedName("vicinity") val vicinity: String,
    @SerializedName("rating") val rating: Double,
    @SerializedName("geometry") val geometry: Coords,
    @SerializedName("photos") val photos: List<PhotoRef>?,
) {
    data class Coords(
        @SerializedName("lat") val lat: Double?,
        @SerializedName("lng") val lng: Double?,
    )

    data class PhotoRef(
        @SerializedName("height") val height: Int?,
        @SerializedName("width") val width: Int?,
        @SerializedName("photoReference") val photoReference: String,
    )
}
