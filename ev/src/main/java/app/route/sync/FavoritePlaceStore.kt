package app.route.sync

import share.data.domain.place.model.PlaceDetailModel

/**
 * The user's saved (favourite) places.
 */
interface FavoritePlaceStore {
    suspend fun fetchPlaces(): List<PlaceDetailModel>

    fun containsPlaceId(id: String, favoriteList: List<PlaceDetailModel>): Boolean

    /** The names the place detail screen uses for the two calls above. */
    suspend fun loadFavoritePlaces(): List<PlaceDetailModel> = fetchPlaces()

    fun checkFavorite(placeId: String, favoritePlaces: List<PlaceDetailModel>): Boolean =
        containsPlaceId(placeId, favoritePlaces)
}
