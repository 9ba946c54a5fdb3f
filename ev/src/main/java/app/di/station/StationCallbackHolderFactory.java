/*
 * Koin definition lambda: it null-checks the scope and parameters, resolves StationState from the
 * scope by type with no qualifier, and returns a new StationCallbackHolder over it on every
 * invoke.
 */
package app.di.station;

import app.charger.repository.StationState;
import app.station.ui.StationCallbackHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds StationCallbackHolder in the StationServiceFragment scope over the shared StationState singleton.
 */
public final class StationCallbackHolderFactory extends Lambda implements Function2 {
    public static final StationCallbackHolderFactory INSTANCE = new StationCallbackHolderFactory(2);

    public StationCallbackHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each holder is new but receives whatever StationState the scope resolves. Holders built
        // from the same scope therefore see one state object only if that binding returns one
        // instance.
        return new StationCallbackHolder((StationState) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null));
    }
}
