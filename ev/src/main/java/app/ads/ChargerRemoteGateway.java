package app.ads;

import app.favorite.model.ChargerRequest;
import app.favorite.model.ConnectorRequest;
import app.route.sync.LoadFavoriteRoutesContinuation;
import app.station2.SaveFavoriteStationContinuation;
import app.station2.UnSaveFavoriteStationContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Favorite calls, each ending with its continuation. Coordinates are boxed Doubles, so callers may
 * pass null.
 */
public interface ChargerRemoteGateway {
    Object fetchAmenities(String id, Continuation<? super Object> request);

    Object fetchAvailability(String continuation, Continuation<? super Object> request);

    Object fetchChargerDetail(String continuation, ChargerRequest request, Continuation<? super Object> coroutine);

    /**
     * Same coordinate pair as fetchChargersNear, but it takes a plain ContinuationImpl instead of
     * a typed one.
     */
    Object fetchChargersInArea(Double latitude, Double longitude, Continuation<? super Object> continuation);

    Object fetchChargersNear(Double latitude, Double longitude, Continuation<? super Object> request);

    Object fetchConnectorStatus(ChargerRequest continuation, Continuation<? super Object> request);

    Object fetchFilters(Continuation<? super Object> continuation);

    Object fetchPricing(String continuation, Continuation<? super Object> request);

    Object fetchReviews(String continuation, Continuation<? super Object> request);

    Object submitReview(String continuation, ConnectorRequest request, Continuation<? super Object> coroutine);
}
