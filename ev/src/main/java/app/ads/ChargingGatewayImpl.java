/*
 * Implements ChargingGateway by forwarding each call unchanged to a ReviewApi, with no caching,
 * mapping or error handling of its own. The names differ between the two sides: fetchSessions goes
 * to getStationReviews, fetchChargerInfo to deleteReview, fetchConnectors to getUserReview,
 * sendRequest to updateReview and sendCommand to submitStationReview.
 */
package app.ads;

import app.review.StationMyReviewsContinuation;
import app.review.model.ReviewRequest;
import app.review2.AddReviewContinuation;
import app.review2.UpdateReviewCoroutine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import network.api.ReviewApi;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dto.CostDto;

public final class ChargingGatewayImpl implements ChargingGateway {
    public final ReviewApi delegate;

    public ChargingGatewayImpl(ReviewApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchSessions(String request, int continuation, int request2, Continuation<? super CostDto> coroutine) {
        // Both ints are passed on in the order received, and the delegate's return value,
        // including the suspension marker, is handed straight back.
        return delegate.getStationReviews(request, continuation, request2, coroutine);
    }

    @Override
    public final Object fetchChargerInfo(String continuation, Continuation<? super Object> request) {
        return delegate.deleteReview(continuation, request);
    }

    @Override
    public final Object fetchConnectors(String request, Continuation<? super CostDto> continuation) {
        return delegate.getUserReview(request, continuation);
    }

    @Override
    public final Object sendRequest(String continuation, ReviewRequest request, Continuation<? super Object> coroutine) {
        return delegate.updateReview(continuation, request, coroutine);
    }

    @Override
    public final Object sendCommand(String continuation, ReviewRequest request, Continuation<? super Object> coroutine) {
        return delegate.submitStationReview(continuation, request, coroutine);
    }
}
