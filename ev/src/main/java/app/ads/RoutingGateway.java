package app.ads;

import maintenance.VersionCheckCoroutine;
import kotlin.coroutines.Continuation;
import maintenance.MaintenanceResponse;

/**
 * Single call whose only argument is its continuation.
 */
public interface RoutingGateway {
    Object fetchRoutes(Continuation<? super MaintenanceResponse> request);
}
