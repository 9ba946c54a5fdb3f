package app.ads;

import app.favorite.model.ChargerRequest;
import app.favorite.model.ConnectorRequest;
import app.route.sync.AvailabilityContinuation;
import app.route.sync.ChargerDetailContinuation;
import app.route.sync.ConnectorStatusContinuation;
import app.route.sync.LoadFavoriteRoutesContinuation;
import app.route.sync.NearbyChargersContinuation;
import app.route.sync.PricingContinuation;
import app.route.sync.ReviewSubmitContinuation;
import app.station2.SaveFavoriteStationContinuation;
import app.station2.UnSaveFavoriteStationContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import network.api.FavoriteApi;

/**
 * Forwards to FavoriteApi with no checks. Several read-style names reach writes: fetchAmenities
 * saves a station and submitReview saves a place. fetchReviews and fetchAvailability unsave,
 * fetchPricing deletes a route, and fetchConnectorStatus adds one.
 */
public final class ChargerRemoteGatewayImpl implements ChargerRemoteGateway {
    public final FavoriteApi delegate;

    public ChargerRemoteGatewayImpl(FavoriteApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchChargersNear(Double request, Double continuation, NearbyChargersContinuation request2) {
        return delegate.getFavoritePlaces(request, continuation, request2);
    }

    @Override
    public final Object fetchChargerDetail(String request, ChargerRequest continuation, ChargerDetailContinuation coroutine) {
        // This reaches updateFavoriteRoute, so calling it changes the delegate's stored route.
        return delegate.updateFavoriteRoute(request, continuation, coroutine);
    }

    @Override
    public final Object fetchChargersInArea(Double request, Double continuation, ContinuationImpl request2) {
        return delegate.getFavoriteStations(request, continuation, request2);
    }

    @Override
    public final Object fetchPricing(String request, PricingContinuation continuation) {
        return delegate.deleteFavoriteRoute(request, continuation);
    }

    @Override
    public final Object fetchFilters(LoadFavoriteRoutesContinuation continuation) {
        return delegate.getFavoriteRoutes(continuation);
    }

    @Override
    public final Object fetchReviews(String request, UnSaveFavoriteStationContinuation continuation) {
        return delegate.unsaveFavoriteStation(request, continuation);
    }

    @Override
    public final Object submitReview(String request, ConnectorRequest continuation, ReviewSubmitContinuation coroutine) {
        return delegate.saveFavoritePlace(request, continuation, coroutine);
    }

    @Override
    public final Object fetchAmenities(String id, SaveFavoriteStationContinuation request) {
        return delegate.saveFavoriteStation(id, request);
    }

    @Override
    public final Object fetchAvailability(String continuation, AvailabilityContinuation request) {
        return delegate.unsaveFavoritePlace(continuation, request);
    }

    @Override
    public final Object fetchConnectorStatus(ChargerRequest continuation, ConnectorStatusContinuation request) {
        return delegate.addFavoriteRoute(continuation, request);
    }
}
