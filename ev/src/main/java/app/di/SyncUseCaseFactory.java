package app.di;

import app.ads.ChargerGateway;
import app.charger.usecase.ChargingDetailUseCase;
import Bc.Scope;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a ChargingDetailUseCase from the scope's ChargerGateway. StartChargerUseCase and
 * ReserveChargerUseCase also take this gateway type.
 */
public final class SyncUseCaseFactory extends Lambda implements Function2 {
    public static final SyncUseCaseFactory INSTANCE = new SyncUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object api = dependencyScope.a(null, Reflection.a(ChargerGateway.class), null);
        return new ChargingDetailUseCase((ChargerGateway) api);
    }

    public SyncUseCaseFactory(int arity) {
        super(arity);
    }
}
