package app.ads;

import data.remote.RouteRequest;
import data.remote.VerifyContinuation;
import sessiondata.NotificationContinuation;
import kotlin.coroutines.Continuation;

/**
 * Consent calls. The last parameter of each reaches the delegate last.
 */
public interface ChargingRouteGateway {
    Object fetchRoute(RouteRequest request);

    Object fetchRouteById(String continuation, Continuation<? super Object> request);

    Object fetchRouteSummary(Continuation<? super Object> continuation);
}
