/*
 * Forwards each place lookup to PlaceApi, turning coordinates into a "lat,lng" string and adding
 * the locale. Nearby searches always pass the fixed string "50", and each state object is passed
 * through unchanged as the last argument.
 */
package app.charger.repository;

import placedetail.FetchPlaceState;
import placedetail.LoadPlaceDetailState;
import placedetail.LookupPlaceIdState;

import app.common.StringUtils;
import network.api.PlaceApi;

import com.google.android.gms.maps.model.LatLng;

public final class PlacesDataSourceImpl implements PlacesDataSource {
    public final PlaceApi api;
    public String locale;

    public PlacesDataSourceImpl(PlaceApi placeApi) {
        this.api = placeApi;
        // Starts as empty and is then replaced by StringUtils.decodeConstant(); this class never
        // reassigns it after construction.
        this.locale = "";
        this.locale = StringUtils.decodeConstant();
    }

    @Override // app.charger.repository.PlacesDataSource
    public Object searchAll(LoadPlaceDetailState loadPlaceDetailState) {
        // Passes null as the first argument, so only the locale and the state reach this call.
        return this.api.getPlaceDetails(null, this.locale, loadPlaceDetailState);
    }

    @Override // app.charger.repository.PlacesDataSource
    public Object searchAt(double d, double d2, LookupPlaceIdState lookupPlaceIdState) {
        // Plain double concatenation: d=13.75 and d2=100.5 give "13.75,100.5", with no rounding or
        // fixed decimal count.
        return this.api.geocodeLatLng(d + "," + d2, this.locale, lookupPlaceIdState);
    }

    @Override // app.charger.repository.PlacesDataSource
    public Object searchNearby(LatLng latLng, FetchPlaceState fetchPlaceState) {
        PlaceApi placeApi = this.api;
        // Same "lat,lng" string as searchAt, built from the LatLng fields.
        return placeApi.searchNearbyPlaces(latLng.latitude + "," + latLng.longitude, "50", this.locale, fetchPlaceState);
    }

    @Override // app.charger.repository.PlacesDataSource
    public Object searchNearbyByKeyword(LatLng latLng, String str, FetchPlaceState fetchPlaceState) {
        PlaceApi placeApi = this.api;
        // The keyword goes between the fixed "50" and the locale.
        return placeApi.searchNearbyPlacesByType(latLng.latitude + "," + latLng.longitude, "50", str, this.locale, fetchPlaceState);
    }
}
