/*
 * Builds a ProfileRepository from a LookupServiceApi and the NetworkClient singleton, and it is
 * registered as a root Factory under ProfileDataSource. Each lookup yields a new repository, while
 * the NetworkClient inside it is shared.
 */
package app.di5;

import app.ads.LookupServiceApi;
import app.data.NetworkClient;
import data.profile2.ProfileRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RouteUseCaseDefinition extends Lambda implements Function2
{
    public static final RouteUseCaseDefinition INSTANCE;
    
    public RouteUseCaseDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory under ProfileDataSource. LookupServiceApi is resolved first
     * and has no definition in this module; NetworkClient follows.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before any lookup if Koin passes null.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Arguments resolve left to right, so a missing LookupServiceApi makes get throw before
        // NetworkClient is touched, and the NetworkClient singleton is not created.
        return new ProfileRepository((LookupServiceApi)dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null), (NetworkClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), null, null));
    }
    
    static {
        INSTANCE = new RouteUseCaseDefinition(2);
    }
}
