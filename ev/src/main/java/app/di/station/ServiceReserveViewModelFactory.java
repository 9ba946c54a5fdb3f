/*
 * Builds a ReserveServiceViewModel from the shared StationState, a ReserveUseCase and a
 * ViewStateStore, all taken from the scope after both Koin arguments pass the null check.
 */
package app.di.station;

import app.charger.repository.StationState;
import com.dalsania.presenter.reserve.services.ReserveServiceViewModel;
import dorletix.mapper.ReserveUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.viewstate.ViewStateStore;

public final class ServiceReserveViewModelFactory extends Lambda implements Function2 {
    /**
     * StationModules binds this as a factory at the root qualifier rather than to a fragment
     * scope, so any scope that reaches the root can ask for ReserveServiceViewModel and get a
     * fresh one.
     */
    public static final ServiceReserveViewModelFactory INSTANCE = new ServiceReserveViewModelFactory(2);

    public ServiceReserveViewModelFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Lookups run in argument order; StationState resolves to the root singleton made by
        // CacheStoreFactory.
        return new ReserveServiceViewModel((StationState) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null), (ReserveUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReserveUseCase.class), null, null), (ViewStateStore) dependencyScope.get(Reflection.getOrCreateKotlinClass(ViewStateStore.class), null, null));
    }
}
