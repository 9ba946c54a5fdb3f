package app.di;

import app.ads.ChargerGateway;
import app.charger.usecase.StartChargerUseCase;
import Bc.Scope;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a StartChargerUseCase from the scope's ChargerGateway. The parameters argument is cast to
 * a_2 and otherwise ignored.
 */
public final class SettingsUseCaseFactory extends Lambda implements Function2 {
    public static final SettingsUseCaseFactory INSTANCE = new SettingsUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object api = dependencyScope.a(null, Reflection.a(ChargerGateway.class), null);
        return new StartChargerUseCase((ChargerGateway) api);
    }

    public SettingsUseCaseFactory(int arity) {
        super(arity);
    }
}
