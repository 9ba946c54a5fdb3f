/*
 * Supplies the NetworkClient singleton as a RouteRepository built from the ApiConfig singleton.
 * Resolving NetworkClient for the first time therefore also creates the ApiClient, and both
 * objects are then reused for the life of the container.
 */
package app.di5;

import app.api.ApiConfig;
import app.data.RouteRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RouteRepositoryDefinition extends Lambda implements Function2
{
    public static final RouteRepositoryDefinition INSTANCE;
    
    public RouteRepositoryDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Singleton under NetworkClient. The three profile factories in
     * ExploreModuleSetup all request NetworkClient, so they share it.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before the lookup if Koin passes null.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // ApiConfig is resolved by type with no qualifier, and it reaches the ApiClient singleton
        // from ApiClientDefinition.
        return new RouteRepository((ApiConfig)dependencyScope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null));
    }
    
    static {
        INSTANCE = new RouteRepositoryDefinition(2);
    }
}
