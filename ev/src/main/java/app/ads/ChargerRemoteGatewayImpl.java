/*
 * Implements ChargerRemoteGateway over one FavoriteApi, passing each argument along in the order
 * received. The delegate's result or suspension marker is returned untouched. Parameter names do
 * not match their roles, so read them by position.
 */
package app.ads;

import favoriterequest.FavoriteRouteRequest;
import favoriterequest.SaveFavoritePlaceRequest;
import app.route.sync.LoadFavoriteRoutesContinuation;
import app.station2.SaveFavoriteStationContinuation;
import app.station2.UnSaveFavoriteStationContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import network.api.FavoriteApi;
import kotlin.coroutines.Continuation;
import app.model.route.CreateFavoriteRouteResponse;
import station.response.SaveFavoriteStationResponse;
import app.model.route.GetFavoriteRouteResponse;
import station.response.SaveFavoriteStatusResponse;

/**
 * Forwards to FavoriteApi with no checks. Several read-style names reach writes: fetchAmenities
 * saves a station and submitReview saves a place. fetchReviews and fetchAvailability unsave,
 * fetchPricing deletes a route, and fetchConnectorStatus adds one.
 */
public final class ChargerRemoteGatewayImpl implements ChargerRemoteGateway {
    /**
     * Set once in the constructor; it is the only state this class holds.
     */
    public final FavoriteApi delegate;

    public ChargerRemoteGatewayImpl(FavoriteApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchChargersNear(Double request, Double continuation, Continuation<? super Object> request2) {
        // The two Doubles are latitude then longitude, going by the interface, even though they
        // are named request and continuation here. request2 is the real continuation, and the
        // results come from getFavoritePlaces.
        return delegate.getFavoritePlaces(request, continuation, request2);
    }

    @Override
    public final Object fetchChargerDetail(String request, FavoriteRouteRequest continuation, Continuation<? super CreateFavoriteRouteResponse> coroutine) {
        // This reaches updateFavoriteRoute, so calling it changes the delegate's stored route.
        return delegate.updateFavoriteRoute(request, continuation, coroutine);
    }

    @Override
    public final Object fetchChargersInArea(Double request, Double continuation, Continuation<? super SaveFavoriteStationResponse> request2) {
        // Uses the same coordinate order as fetchChargersNear, but reaches getFavoriteStations and
        // is typed to station responses.
        return delegate.getFavoriteStations(request, continuation, request2);
    }

    @Override
    public final Object fetchPricing(String request, Continuation<? super Object> continuation) {
        // The string is the route key handed to deleteFavoriteRoute, and the caller gets that
        // call's result as is.
        return delegate.deleteFavoriteRoute(request, continuation);
    }

    @Override
    public final Object fetchFilters(Continuation<? super GetFavoriteRouteResponse> continuation) {
        // Lists the stored routes and needs no input beyond the continuation.
        return delegate.getFavoriteRoutes(continuation);
    }

    @Override
    public final Object fetchReviews(String request, Continuation<? super SaveFavoriteStatusResponse> continuation) {
        // Removes a saved station by the given string. It is the counterpart of fetchAmenities,
        // which saves one by the same kind of key.
        return delegate.unsaveFavoriteStation(request, continuation);
    }

    @Override
    public final Object submitReview(String request, SaveFavoritePlaceRequest continuation, Continuation<? super SaveFavoriteStatusResponse> coroutine) {
        // Saves a place under the string key, using the place request as its body.
        return delegate.saveFavoritePlace(request, continuation, coroutine);
    }

    @Override
    public final Object fetchAmenities(String id, Continuation<? super SaveFavoriteStatusResponse> request) {
        // Saves a station by its id.
        return delegate.saveFavoriteStation(id, request);
    }

    @Override
    public final Object fetchAvailability(String continuation, Continuation<? super SaveFavoriteStatusResponse> request) {
        // Removes a saved place, the counterpart of submitReview.
        return delegate.unsaveFavoritePlace(continuation, request);
    }

    @Override
    public final Object fetchConnectorStatus(FavoriteRouteRequest continuation, Continuation<? super CreateFavoriteRouteResponse> request) {
        // Creates a route from the request alone, while fetchChargerDetail changes one under a
        // key.
        return delegate.addFavoriteRoute(continuation, request);
    }
}
