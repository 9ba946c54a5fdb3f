/*
 * Declares calls over favorite places, stations and routes, judging by their request and response
 * types. Each call ends with its continuation and returns a result or the coroutine suspension
 * marker.
 */
package app.ads;

import favoriterequest.FavoriteRouteRequest;
import favoriterequest.SaveFavoritePlaceRequest;
import app.route.sync.LoadFavoriteRoutesContinuation;
import app.station2.SaveFavoriteStationContinuation;
import app.station2.UnSaveFavoriteStationContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.model.route.CreateFavoriteRouteResponse;
import station.response.SaveFavoriteStationResponse;
import app.model.route.GetFavoriteRouteResponse;
import station.response.SaveFavoriteStatusResponse;

/**
 * Favorite calls, each ending with its continuation. Coordinates are boxed Doubles, so callers may
 * pass null.
 */
public interface ChargerRemoteGateway {
    Object fetchAmenities(String id, Continuation<? super SaveFavoriteStatusResponse> request);

    /**
     * The parameter named continuation is a plain String key, not the coroutine; the real
     * continuation is the one named request. Most methods below share this naming, so read them by
     * position.
     */
    Object fetchAvailability(String continuation, Continuation<? super SaveFavoriteStatusResponse> request);

    /**
     * Takes a string key, then a route request, then the continuation, which here is named
     * coroutine.
     */
    Object fetchChargerDetail(String continuation, FavoriteRouteRequest request, Continuation<? super CreateFavoriteRouteResponse> coroutine);

    /**
     * Same coordinate pair as fetchChargersNear, but it takes a plain ContinuationImpl instead of
     * a typed one.
     */
    Object fetchChargersInArea(Double latitude, Double longitude, Continuation<? super SaveFavoriteStationResponse> continuation);

    /**
     * Returns any result type, whereas fetchChargersInArea is typed to
     * SaveFavoriteStationResponse.
     */
    Object fetchChargersNear(Double latitude, Double longitude, Continuation<? super Object> request);

    /**
     * Takes only a route request and no string key, unlike fetchChargerDetail.
     */
    Object fetchConnectorStatus(FavoriteRouteRequest continuation, Continuation<? super CreateFavoriteRouteResponse> request);

    /**
     * Takes no input, so its only argument is the continuation.
     */
    Object fetchFilters(Continuation<? super GetFavoriteRouteResponse> continuation);

    Object fetchPricing(String continuation, Continuation<? super Object> request);

    Object fetchReviews(String continuation, Continuation<? super SaveFavoriteStatusResponse> request);

    /**
     * Takes a string key and a place request, then the continuation named coroutine.
     */
    Object submitReview(String continuation, SaveFavoritePlaceRequest request, Continuation<? super SaveFavoriteStatusResponse> coroutine);
}
