/*
 * Declares one suspend-style call that yields a MaintenanceResponse or the suspension marker.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import maintenance.MaintenanceResponse;

public interface RoutingGateway {
    Object fetchRoutes(Continuation<? super MaintenanceResponse> request);
}
