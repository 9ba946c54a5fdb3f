package app.ads;

import data.remote.RouteRequest;
import data.remote.VerifyContinuation;
import sessiondata.NotificationContinuation;

/**
 * Consent calls. The last parameter of each reaches the delegate last.
 */
public interface ChargingRouteGateway {
    Object fetchRoute(RouteRequest request);

    Object fetchRouteById(String continuation, VerifyContinuation request);

    Object fetchRouteSummary(NotificationContinuation continuation);
}
