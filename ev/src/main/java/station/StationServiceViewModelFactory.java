/*
 * A Koin definition: each call builds a new StationServiceViewModel around the StationState
 * resolved from the given scope.
 */
package station;

import app.charger.repository.StationState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds StationServiceViewModel around the shared StationState (registered in
 * app.charger.di.AppModuleDefinition).
 */
public final class StationServiceViewModelFactory extends Lambda<StationServiceViewModel> implements Function2<Scope, ParametersHolder, StationServiceViewModel> {
    /**
     * One stateless instance serves every registration; arity 2 matches the scope and parameters.
     */
    public static final StationServiceViewModelFactory instance = new StationServiceViewModelFactory(2);

    @Override
    public StationServiceViewModel invoke(Scope scope, ParametersHolder definition) {
        // Resolved by class, no qualifier, no parameters; the definition parameters are ignored.
        return new StationServiceViewModel((StationState) scope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null));
    }

    public StationServiceViewModelFactory(int arity) {
        super(arity);
    }
}
