/*
 * Declares suspend-style calls that each take a Continuation last and return Object, which is
 * either the typed result or the coroutine suspension marker. Go by the parameter types rather
 * than their names: a String named continuation, for example, is a plain input value.
 * getSessionStationList adds no logic of its own.
 */
package app.ads;

import app.review.StationMyReviewsContinuation;
import app.review.model.ReviewRequest;
import app.review2.AddReviewContinuation;
import app.review2.UpdateReviewCoroutine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dto.CostDto;

public interface ChargingGateway {
    Object fetchChargerInfo(String continuation, Continuation<? super Object> request);

    Object fetchConnectors(String request, Continuation<? super CostDto> continuation);

    Object fetchSessions(String request, int continuation, int request2, Continuation<? super CostDto> coroutine);

    Object sendCommand(String continuation, ReviewRequest request, Continuation<? super Object> coroutine);

    Object sendRequest(String continuation, ReviewRequest request, Continuation<? super Object> coroutine);

    /**
     * fetchSessions under the name the station mapper calls it by.
     */
    default Object getSessionStationList(String request, int page, int pageSize, Continuation<? super CostDto> continuation) {
        // Order matters: page goes into the first int slot and pageSize into the second, the same
        // order fetchSessions declares.
        return fetchSessions(request, page, pageSize, continuation);
    }
}
