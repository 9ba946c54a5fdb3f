/*
 * Builds a ProfileCacheImpl around the NetworkClient singleton, registered as a root Factory under
 * ProfileCache. Every lookup creates a new cache object, while all of them share one underlying
 * client.
 */
package app.di5;

import app.data.NetworkClient;
import data.profile2.ProfileCacheImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchUseCaseDefinition extends Lambda implements Function2
{
    public static final SearchUseCaseDefinition INSTANCE;
    
    public SearchUseCaseDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory under ProfileCache. Each call wraps the shared NetworkClient
     * singleton in a new ProfileCacheImpl.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before the lookup if Koin passes null.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // NetworkClient is resolved by type with no qualifier. The first such lookup also creates
        // the ApiConfig singleton it depends on.
        return new ProfileCacheImpl((NetworkClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), null, null));
    }
    
    static {
        INSTANCE = new SearchUseCaseDefinition(2);
    }
}
