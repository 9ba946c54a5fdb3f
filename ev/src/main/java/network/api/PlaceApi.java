/*
 * Declares place search, place detail, reverse geocoding and directions calls, each taking the key
 * as a query parameter instead of a header. Coordinates travel as preformatted strings, so callers
 * build the text themselves. Retrofit URL-encodes each value and omits any that is null.
 */
package network.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.charger.repository.ReverseGeocodingResponse;
import kotlin.coroutines.Continuation;
import placedetail.PlaceDetailResponse;
import places.NearbySearchResponse;
import app.route.DirectionsResponse;

public interface PlaceApi {

    @GET("place/nearbysearch/json")
    Object searchNearbyPlaces(
            @Query("location") String location,
            @Query("radius")   String radius,
            @Query("key")      String apiKey,
            Continuation<? super NearbySearchResponse> cont
    );

    /**
     * Hits the same nearby-search path as searchNearbyPlaces and adds only the type filter. With a
     * null type, the two calls send identical requests.
     */
    @GET("place/nearbysearch/json")
    Object searchNearbyPlacesByType(
            @Query("location") String location,
            @Query("radius") String radius,
            @Query("type") String type,
            @Query("key") String apiKey,
            Continuation<? super NearbySearchResponse> cont
    );

    @GET("place/details/json")
    Object getPlaceDetails(
            @Query("place_id") String placeId,
            @Query("key") String apiKey,
            Continuation<? super PlaceDetailResponse> cont
    );

    /**
     * Sends the coordinate pair as one latlng string and decodes the reply into
     * ReverseGeocodingResponse.
     */
    @GET("geocode/json")
    Object geocodeLatLng(
            @Query("latlng") String latlngString,
            @Query("key") String apiKey,
            Continuation<? super ReverseGeocodingResponse> cont
    );

    /**
     * Directions from origin to destination through waypoints ("lat,lng" each; waypoints joined by
     * "|", null for none). Used by app.route.DirectionsRouteRepository.
     */
    @GET("directions/json")
    Object getDirections(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("waypoints") String waypoints,
            @Query("key") String apiKey,
            Continuation<? super DirectionsResponse> cont
    );
}
