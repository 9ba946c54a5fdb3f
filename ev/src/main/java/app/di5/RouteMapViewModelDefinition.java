/*
 * Builds a RouteSavedViewModel from AppPreferences and a RouteSyncSource resolved in the calling
 * scope. ExploreModuleSetup registers it as a Factory inside the RouteSavedFragment scope, so each
 * lookup there creates a new view model.
 */
package app.di5;

import app.charger.repository.AppPreferences;
import app.route.sync.RouteSyncSource;
import route.RouteSavedViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RouteMapViewModelDefinition extends Lambda implements Function2
{
    public static final RouteMapViewModelDefinition INSTANCE;
    
    public RouteMapViewModelDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered under RouteSavedViewModel inside the RouteSavedFragment scope.
     * AppPreferences comes first, then RouteSyncSource, which is a Factory there.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before any lookup if Koin passes null.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // AppPreferences is resolved first and RouteSyncSource second. The second lookup builds a
        // new source each time, and a missing definition for either type makes get throw.
        return new RouteSavedViewModel((AppPreferences)dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (RouteSyncSource)dependencyScope.get(Reflection.getOrCreateKotlinClass(RouteSyncSource.class), null, null));
    }
    
    static {
        INSTANCE = new RouteMapViewModelDefinition(2);
    }
}
