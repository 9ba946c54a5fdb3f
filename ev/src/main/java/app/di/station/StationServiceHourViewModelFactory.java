/*
 * Koin definition lambda: it null-checks the scope and parameters, resolves StationState by type
 * with no qualifier, and returns a new StationServiceHourViewModel over it on each invoke.
 */
package app.di.station;

import app.charger.repository.StationState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import station.service.hour.StationServiceHourViewModel;

/**
 * Builds StationServiceHourViewModel in the StationServiceHourFragment scope over the shared StationState singleton.
 */
public final class StationServiceHourViewModelFactory extends Lambda implements Function2 {
    public static final StationServiceHourViewModelFactory INSTANCE = new StationServiceHourViewModelFactory(2);

    public StationServiceHourViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The view model receives whatever instance the scope binds to StationState. It gets the
        // same object as the holders from StationCallbackHolderFactory only when both lookups
        // resolve to one instance.
        return new StationServiceHourViewModel((StationState) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null));
    }
}
