/*
 * Builds a ServiceHourViewModel from the shared StationState; StationModules registers it under
 * the ReserveServiceHourFragment scope qualifier, so it is resolved from that fragment's scope.
 */
package app.di.station;

import app.charger.repository.StationState;
import app.reserve.servicehour.ServiceHourViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory(2);

    public ProfileViewModelFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // StationState is declared only at the root, not in the fragment scope, so this lookup has
        // to find the root singleton made by CacheStoreFactory.
        return new ServiceHourViewModel((StationState) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null));
    }
}
