package app.di3;

import app.filter.model.FilterDataStore;
import app.charger.repository.AppPreferences;
import app.filter.connector.FilterConnectorViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MapViewModelDefinition extends Lambda implements Function2 {

    public static final MapViewModelDefinition INSTANCE = new MapViewModelDefinition(2);

    public MapViewModelDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope dependencyScope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // A new FilterConnectorViewModel is built per call over the stored station filter, looked up
        // in the scope by class; its connector and charger lists come from that filter.
        return new FilterConnectorViewModel(
                (FilterDataStore) dependencyScope.get(Reflection.getOrCreateKotlinClass(FilterDataStore.class), null, null));
    }
}
