package app.di;

import Bc.Scope;
import app.ads.RoutingGatewayImpl;
import network.api.MaintenanceApi;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a RoutingGatewayImpl from the scope's MaintenanceApi. Only the scope feeds the result;
 * the parameters argument is just cast.
 */
public final class ApiServiceFactory extends Lambda implements Function2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        Object maintenanceApi = dependencyScope.a(null, Reflection.a(MaintenanceApi.class), null);
        return new RoutingGatewayImpl((MaintenanceApi) maintenanceApi);
    }

    public ApiServiceFactory(int arity) {
        super(arity);
    }
}
