/*
 * Koin definition lambda returning a ProfileRepositoryImpl built on the AccountApi resolved from
 * the passed scope; the definition parameters are null-checked and then unused.
 */
package app.di;

import app.ads.ProfileRepositoryImpl;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.AccountApi;

public final class RemoteRepositoryProvider extends Lambda implements Function2 {
    /**
     * Shared stateless instance; arity 2 matches the scope and parameters invoke takes.
     */
    public static final RemoteRepositoryProvider INSTANCE = new RemoteRepositoryProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // AccountApi is resolved by type with no qualifier or parameters, so an unqualified
        // AccountApi definition must be reachable from this scope.
        return new ProfileRepositoryImpl((AccountApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null));
    }

    public RemoteRepositoryProvider(int arity) {
        super(arity);
    }
}
