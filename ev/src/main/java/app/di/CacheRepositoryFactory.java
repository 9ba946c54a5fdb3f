package app.di;

import Bc.Scope;
import app.ads.ChargingRouteGatewayImpl;
import network.api.ConsentApi;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a ChargingRouteGatewayImpl from the scope's ConsentApi. A result of another type fails at
 * the cast, before construction.
 */
public final class CacheRepositoryFactory extends Lambda implements Function2 {
    public static final CacheRepositoryFactory INSTANCE = new CacheRepositoryFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        Object consentApi = dependencyScope.a(null, Reflection.a(ConsentApi.class), null);
        return new ChargingRouteGatewayImpl((ConsentApi) consentApi);
    }

    public CacheRepositoryFactory(int arity) {
        super(arity);
    }
}
