package app.di;

import app.ads.ChargerGateway;
import app.charger.repository.AppPreferences;
import app.charger.usecase.ReserveChargerUseCase;
import Bc.Scope;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a ReserveChargerUseCase from the scope's ChargerGateway and AppPreferences, passed in
 * that order. A wrong type from the scope fails at the casts.
 */
public final class PresenterFactory extends Lambda implements Function2 {
    public static final PresenterFactory INSTANCE = new PresenterFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object api = dependencyScope.a(null, Reflection.a(ChargerGateway.class), null);
        Object prefs = dependencyScope.a(null, Reflection.a(AppPreferences.class), null);
        return new ReserveChargerUseCase((ChargerGateway) api, (AppPreferences) prefs);
    }

    public PresenterFactory(int arity) {
        super(arity);
    }
}
