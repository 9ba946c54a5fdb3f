/*
 * Koin definition lambda that returns a ChargerRemoteGatewayImpl built on the FavoriteApi found in
 * the scope Koin supplies; the definition parameters are null-checked but not otherwise read.
 */
package app.di;

import app.ads.ChargerRemoteGatewayImpl;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.FavoriteApi;

public final class DataStoreProvider extends Lambda implements Function2 {
    /**
     * Single reusable instance; arity 2 matches the two invoke arguments.
     */
    public static final DataStoreProvider INSTANCE = new DataStoreProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // FavoriteApi is requested by type only, so an unqualified FavoriteApi definition has to
        // be registered where this scope can see it.
        return new ChargerRemoteGatewayImpl((FavoriteApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(FavoriteApi.class), null, null));
    }

    public DataStoreProvider(int arity) {
        super(arity);
    }
}
