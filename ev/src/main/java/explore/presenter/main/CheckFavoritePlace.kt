/*
 * Checks the current place against the stored favorites and sends an unforced favorite-button
 * update for the current bottom view.
 */
package explore.presenter.main

import share.data.domain.place.model.PlaceDetailModel

internal suspend fun ExploreViewModel.checkFavoritePlace() {
    val place: PlaceDetailModel? = placeRepository.getPlaceDetail()
    val favorites = placeList.getFavoritePlaces()
    // A missing place is checked and reported under an empty id.
    val isFavorite = placeList.isFavorite(place?.placeId.orEmpty(), favorites)
    sendAction(
        ExploreAction.UpdateFavoritePlaceButton(
            placeId = place?.placeId.orEmpty(),
            isSaved = isFavorite,
            viewType = bottomViewType,
            force = false
        )
    )
}
