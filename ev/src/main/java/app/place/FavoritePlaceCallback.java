package app.place;

import share.data.domain.place.model.PlaceDetailModel;

/**
 * Written from its callers (PlaceDetailAdapter, CallbackClickListener): receives a click on the
 * place detail header's favourite button, with the adapter's place.
 */
public interface FavoritePlaceCallback {
    void onPlaceSelected(PlaceDetailModel placeDetail);
}
