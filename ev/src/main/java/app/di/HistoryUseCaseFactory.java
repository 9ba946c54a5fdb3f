package app.di;

import app.ads.ChargerGateway;
import app.charger.repository.StationState;
import Bc.Scope;
import dorletix.mapper.ReserveConnectorUseCase;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a ReserveConnectorUseCase from the scope's ChargerGateway and StationState, passed in
 * that order. A wrong type from the scope fails at the casts.
 */
public final class HistoryUseCaseFactory extends Lambda implements Function2 {
    public static final HistoryUseCaseFactory INSTANCE = new HistoryUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object api = dependencyScope.a(null, Reflection.a(ChargerGateway.class), null);
        Object checker = dependencyScope.a(null, Reflection.a(StationState.class), null);
        return new ReserveConnectorUseCase((ChargerGateway) api, (StationState) checker);
    }

    public HistoryUseCaseFactory(int arity) {
        super(arity);
    }
}
