package app.place;

import share.data.domain.place.model.PlaceDetailModel;

/**
 * Written from its callers (PlaceDetailAdapter, DispatchClickListener): receives a click on the
 * place detail header's action container, with the adapter's place.
 */
public interface PlaceClickCallback {
    void onPlaceClick(PlaceDetailModel placeDetail);
}
