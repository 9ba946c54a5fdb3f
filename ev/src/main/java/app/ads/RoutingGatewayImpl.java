/*
 * Implements RoutingGateway by fetching app maintenance status from MaintenanceApi, despite the
 * route-style method name.
 */
package app.ads;

import network.api.MaintenanceApi;
import kotlin.coroutines.Continuation;
import maintenance.MaintenanceResponse;

/**
 * Forwards to MaintenanceApi and returns the delegate's result unchanged.
 */
public final class RoutingGatewayImpl implements RoutingGateway {
    public final MaintenanceApi delegate;

    public RoutingGatewayImpl(MaintenanceApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchRoutes(Continuation<? super MaintenanceResponse> request) {
        // The continuation is the sole argument, so nothing else reaches the delegate.
        return delegate.getAppMaintenance(request);
    }
}
