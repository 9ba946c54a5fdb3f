package app.di;

import app.ads.SettingsGateway;
import app.ads.LookupServiceApi;
import app.charger.repository.AppPreferences;
import Bc.Scope;
import route.RouteUseCase;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a RouteUseCase from SettingsGateway, LookupServiceApi and AppPreferences, passed in that
 * order. Each cast fails if the scope yields another type.
 */
public final class RouteUseCaseFactory extends Lambda implements Function2 {
    public static final RouteUseCaseFactory INSTANCE = new RouteUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object settingsGateway = dependencyScope.a(null, Reflection.a(SettingsGateway.class), null);
        Object lookupServiceApi = dependencyScope.a(null, Reflection.a(LookupServiceApi.class), null);
        Object prefs = dependencyScope.a(null, Reflection.a(AppPreferences.class), null);
        return new RouteUseCase((SettingsGateway) settingsGateway, (LookupServiceApi) lookupServiceApi, (AppPreferences) prefs);
    }

    public RouteUseCaseFactory(int arity) {
        super(arity);
    }
}
