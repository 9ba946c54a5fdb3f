/*
 * Declares place lookups by detail, by coordinates, and near a point with or without a keyword.
 * Each takes a placedetail state object and returns an untyped Object.
 */
package app.charger.repository;

import placedetail.FetchPlaceState;
import placedetail.LoadPlaceDetailState;
import placedetail.LookupPlaceIdState;

import com.google.android.gms.maps.model.LatLng;

public interface PlacesDataSource {
    Object searchAll(LoadPlaceDetailState loadPlaceDetailState);

    Object searchAt(double d, double d2, LookupPlaceIdState lookupPlaceIdState);

    Object searchNearby(LatLng latLng, FetchPlaceState fetchPlaceState);

    Object searchNearbyByKeyword(LatLng latLng, String str, FetchPlaceState fetchPlaceState);
}
