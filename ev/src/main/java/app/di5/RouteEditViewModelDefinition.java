/*
 * Builds a RouteEditViewModel from a WayPointStore and AppPreferences resolved in the calling
 * scope. ExploreModuleSetup registers it as a Factory inside the RouteEditFragment scope, so each
 * lookup there creates a new view model, and lookups from other scopes do not reach this entry.
 */
package app.di5;

import app.place.WayPointStore;
import app.charger.repository.AppPreferences;
import com.ixnelio.presenter.route.edit.RouteEditViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RouteEditViewModelDefinition extends Lambda implements Function2
{
    public static final RouteEditViewModelDefinition INSTANCE;
    
    public RouteEditViewModelDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is scoped to RouteEditFragment. WaypointRepository is a Singleton in
     * ExploreModuleSetup, so this view model shares one WaypointList with the station sheet view
     * model.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before any lookup if Koin passes null; the ParametersHolder is not
        // used afterwards.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Lookups go by the requested class with no qualifier, WayPointStore first and
        // AppPreferences second, matching the constructor order. A type with no loaded definition
        // makes get throw.
        return new RouteEditViewModel((WayPointStore)dependencyScope.get(Reflection.getOrCreateKotlinClass(WayPointStore.class), null, null), (AppPreferences)dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
    
    static {
        INSTANCE = new RouteEditViewModelDefinition(2);
    }
}
