package app.di;

import Bc.Scope;
import app.ads.VehicleGatewayImpl;
import network.api.SettingsApi;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a VehicleGatewayImpl from the scope's SettingsApi. INSTANCE is created with arity 2,
 * matching the two arguments of h.
 */
public final class ApiRepositoryFactory extends Lambda implements Function2 {
    public static final ApiRepositoryFactory INSTANCE = new ApiRepositoryFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        Object settingsApi = dependencyScope.a(null, Reflection.a(SettingsApi.class), null);
        return new VehicleGatewayImpl((SettingsApi) settingsApi);
    }

    public ApiRepositoryFactory(int arity) {
        super(arity);
    }
}
