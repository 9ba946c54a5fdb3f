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

/**
 * Favorite calls, each ending with its continuation. Coordinates are boxed Doubles, so callers may
 * pass null.
 */
public interface ChargerRemoteGateway {
    Object fetchAmenities(String id, SaveFavoriteStationContinuation request);

    Object fetchAvailability(String continuation, AvailabilityContinuation request);

    Object fetchChargerDetail(String continuation, ChargerRequest request, ChargerDetailContinuation coroutine);

    /**
     * Same coordinate pair as fetchChargersNear, but it takes a plain ContinuationImpl instead of
     * a typed one.
     */
    Object fetchChargersInArea(Double latitude, Double longitude, ContinuationImpl continuation);

    Object fetchChargersNear(Double latitude, Double longitude, NearbyChargersContinuation request);

    Object fetchConnectorStatus(ChargerRequest continuation, ConnectorStatusContinuation request);

    Object fetchFilters(LoadFavoriteRoutesContinuation continuation);

    Object fetchPricing(String continuation, PricingContinuation request);

    Object fetchReviews(String continuation, UnSaveFavoriteStationContinuation request);

    Object submitReview(String continuation, ConnectorRequest request, ReviewSubmitContinuation coroutine);
}
