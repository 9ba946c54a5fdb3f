/*
 * Builds a ProfileRemoteSource around the NetworkClient singleton for every ProfileStorage lookup.
 * That client is a RouteRepository that ExploreModuleSetup creates once from ApiConfig, so all the
 * source objects share one repository.
 */
package app.di5;

import app.data.NetworkClient;
import data.profile2.ProfileRemoteSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocationUseCaseDefinition extends Lambda implements Function2
{
    public static final LocationUseCaseDefinition INSTANCE;
    
    public LocationUseCaseDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory under ProfileStorage. Each call wraps the shared
     * NetworkClient singleton in a new ProfileRemoteSource.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before the lookup if Koin passes null.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // NetworkClient is resolved by type with no qualifier. The first such lookup in the
        // process triggers the singleton's creation, including its ApiConfig lookup.
        return new ProfileRemoteSource((NetworkClient)dependencyScope.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), null, null));
    }
    
    static {
        INSTANCE = new LocationUseCaseDefinition(2);
    }
}
