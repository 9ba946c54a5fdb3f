/*
 * Builds a new ReserveConnectorUseCase each time invoke runs, resolving its gateway and station
 * state from the scope before constructing it.
 */
package app.di;

import app.ads.ChargerGateway;
import app.charger.repository.StationState;
import org.koin.core.scope.Scope;
import dorletix.mapper.ReserveConnectorUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a ReserveConnectorUseCase from the scope's ChargerGateway and StationState, passed in
 * that order. A wrong type from the scope fails at the casts.
 */
public final class HistoryUseCaseFactory extends Lambda implements Function2 {
    public static final HistoryUseCaseFactory INSTANCE = new HistoryUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        // Throws NullPointerException naming "$this$factory" if the scope is null; casting null
        // above succeeds, so this check is where a missing scope surfaces.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Both lookups finish before construction, so a missing StationState definition fails
        // after ChargerGateway has already been resolved and nothing is built.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerGateway.class), null, null);
        Object checker = dependencyScope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null);
        return new ReserveConnectorUseCase((ChargerGateway) api, (StationState) checker);
    }

    public HistoryUseCaseFactory(int arity) {
        super(arity);
    }
}
