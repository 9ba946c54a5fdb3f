package app.ads;

import maintenance.VersionCheckCoroutine;

/**
 * Single call whose only argument is its continuation.
 */
public interface RoutingGateway {
    Object fetchRoutes(VersionCheckCoroutine request);
}
