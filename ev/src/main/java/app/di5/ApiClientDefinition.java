/*
 * Holds the singleton definition that builds an ApiClient with no dependencies. ExploreModuleSetup
 * indexes it under the ApiConfig type, and RouteRepositoryDefinition receives the one cached
 * instance when it resolves ApiConfig.
 */
package app.di5;

import app.ads.ApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApiClientDefinition extends Lambda implements Function2
{
    /**
     * The object holds no state, so this one shared instance serves the registration.
     */
    public static final ApiClientDefinition INSTANCE;
    
    public ApiClientDefinition(final int n) {
        // Arity 2 matches the two arguments Koin passes: the resolving scope and the definition
        // parameters.
        super(n);
    }
    
    /**
     * ExploreModuleSetup registers this as a Singleton under ApiConfig, and no definition there
     * names ApiClient.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        // Neither argument is used beyond its null check, because nothing is resolved.
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        return new ApiClient();
    }
    
    static {
        INSTANCE = new ApiClientDefinition(2);
    }
}
