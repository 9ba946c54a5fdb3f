/*
 * Koin definition lambda that builds a SettingsStore around a LookupApi taken from the scope Koin
 * passes in; the definition parameters are null-checked but never used.
 */
package app.di;

import app.ads.SettingsStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.LookupApi;

public final class ApiRepositoryProvider extends Lambda implements Function2 {
    /**
     * One shared, stateless instance; arity 2 matches the two arguments invoke receives.
     */
    public static final ApiRepositoryProvider INSTANCE = new ApiRepositoryProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // LookupApi is resolved by type alone, with no qualifier and no parameters, so an
        // unqualified LookupApi definition must be reachable from this scope.
        return new SettingsStore((LookupApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupApi.class), null, null));
    }

    public ApiRepositoryProvider(int arity) {
        super(arity);
    }
}
