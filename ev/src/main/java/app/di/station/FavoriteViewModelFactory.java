/*
 * Builds a FavoriteViewModel around the StationState taken from the given scope, after checking
 * that both Koin arguments are non-null.
 */
package app.di.station;

import app.charger.repository.StationState;
import favorite.FavoriteViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FavoriteViewModelFactory extends Lambda implements Function2 {
    public static final FavoriteViewModelFactory INSTANCE = new FavoriteViewModelFactory(2);

    public FavoriteViewModelFactory(int index) {
        super(index);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // StationModules registers StationState as a root singleton built by CacheStoreFactory, so
        // each view model made here shares that one state object with those built by
        // ProfileViewModelFactory and ServiceReserveViewModelFactory.
        return new FavoriteViewModel((StationState) dependencyScope.get(Reflection.getOrCreateKotlinClass(StationState.class), null, null));
    }
}
