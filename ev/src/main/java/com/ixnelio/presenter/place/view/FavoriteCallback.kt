package com.ixnelio.presenter.place.view

import app.place.FavoritePlaceCallback
import share.data.domain.place.model.PlaceDetailModel

/**
 * Written from its caller (UiStateObserver, case 3): the place header's favourite button toggles
 * the place as the footer icon does.
 */
class FavoriteCallback(private val id: Int, private val fragment: PlaceDetailFragment) : FavoritePlaceCallback {
    override fun onPlaceSelected(placeDetail: PlaceDetailModel) {
        fragment.toggleFavorite(placeDetail)
    }
}
