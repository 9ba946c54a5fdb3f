/*
 * Builds a RouteViewModel from a FavoriteChecker and AppPreferences resolved in the calling scope.
 * ExploreModuleSetup indexes it as a root Factory under RouteViewModel, so each lookup creates a
 * new view model with a freshly built checker around a ChargerRemoteGateway.
 */
package app.di5;

import app.charger.repository.AppPreferences;
import app.route.sync.FavoriteChecker;
import route.RouteViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileViewModelDefinition extends Lambda implements Function2
{
    public static final ProfileViewModelDefinition INSTANCE;
    
    public ProfileViewModelDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory under RouteViewModel. Its FavoriteChecker comes from
     * DetailFactoryDefinition, itself a Factory, so each view model gets its own checker.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before either lookup if Koin passes null; the ParametersHolder is
        // never read afterwards.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // FavoriteChecker is resolved first, then AppPreferences, in constructor order. If either
        // has no loaded definition, get throws at that point and no view model is built.
        return new RouteViewModel((FavoriteChecker)dependencyScope.get(Reflection.getOrCreateKotlinClass(FavoriteChecker.class), null, null), (AppPreferences)dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
    
    static {
        INSTANCE = new ProfileViewModelDefinition(2);
    }
}
