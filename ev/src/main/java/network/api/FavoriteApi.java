/*
 * Declares the favorite-place, favorite-station and favorite-route endpoints as Kotlin suspend
 * Retrofit calls. Places and stations use separate save and unsave POSTs instead of DELETE. Routes
 * use create, list, update and delete on one resource path. The list calls take the caller's
 * position, and no method asks for Response, so every call throws on a non-2xx status.
 */
package network.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.route.CreateFavoriteRouteResponse;
import app.model.route.GetFavoriteRouteResponse;
import favoriteplace.FavoritePlaceListResponse;
import favoriterequest.FavoriteRouteRequest;
import favoriterequest.SaveFavoritePlaceRequest;
import kotlin.coroutines.Continuation;
import station.response.SaveFavoriteStationResponse;
import station.response.SaveFavoriteStatusResponse;

public interface FavoriteApi {
    /**
     * Saving a place sends a request body, while saving a station does not. The id fills
     * {placeId}, and a null id fails before any request is sent.
     */
    @POST("favorite/places/{placeId}/save")
    Object saveFavoritePlace(
            @Path("placeId") String id,
            @Body SaveFavoritePlaceRequest body,
            Continuation<? super SaveFavoriteStatusResponse> cont
    );

    @POST("favorite/places/{placeId}/unsave")
    Object unsaveFavoritePlace(
            @Path("placeId") String id,
            Continuation<? super SaveFavoriteStatusResponse> cont
    );

    /**
     * Latitude and longitude are boxed Double, so a null makes Retrofit leave that query parameter
     * out instead of sending a value.
     */
    @GET("favorite/places")
    Object getFavoritePlaces(
            @Query("currentLatitude") Double latitude,
            @Query("currentLongitude") Double longitude,
            Continuation<? super FavoritePlaceListResponse> cont
    );

    @GET("favorite/stations")
    Object getFavoriteStations(
            @Query("currentLatitude") Double latitude,
            @Query("currentLongitude") Double longitude,
            Continuation<? super SaveFavoriteStationResponse> cont
    );

    /**
     * Stations are saved by path id alone, with no body.
     */
    @POST("favorite/stations/{id}/save")
    Object saveFavoriteStation(
            @Path("id") String id,
            Continuation<? super SaveFavoriteStatusResponse> cont
    );

    @POST("favorite/stations/{id}/unsave")
    Object unsaveFavoriteStation(
            @Path("id") String id,
            Continuation<? super SaveFavoriteStatusResponse> cont
    );

    @POST("favorite/routes")
    Object addFavoriteRoute(
            @Body FavoriteRouteRequest body,
            Continuation<? super CreateFavoriteRouteResponse> cont
    );

    @GET("favorite/routes")
    Object getFavoriteRoutes(
            Continuation<? super GetFavoriteRouteResponse> cont
    );


    /**
     * The delete result is untyped Object, so its body is decoded without a model.
     */
    @DELETE("favorite/routes/{routeId}")
    Object deleteFavoriteRoute(
            @Path("routeId") String routeId,
            Continuation<Object> cont
    );

    @PUT("favorite/routes/{routeId}")
    Object updateFavoriteRoute(
            @Path("routeId") String routeId,
            @Body FavoriteRouteRequest body,
            Continuation<? super CreateFavoriteRouteResponse> cont
    );
}
