/*
 * Koin definition lambda that builds a NotificationGatewayImpl around the MediaApi taken from the
 * incoming scope; the definition parameters are null-checked and otherwise unused.
 */
package app.di;

import app.ads.NotificationGatewayImpl;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.MediaApi;

public final class StorageProvider extends Lambda implements Function2 {
    /**
     * Shared instance; arity 2 reflects the two arguments invoke accepts.
     */
    public static final StorageProvider INSTANCE = new StorageProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // MediaApi is resolved by type with no qualifier or parameters, so an unqualified MediaApi
        // definition must be reachable from this scope.
        return new NotificationGatewayImpl((MediaApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(MediaApi.class), null, null));
    }

    public StorageProvider(int arity) {
        super(arity);
    }
}
