/*
 * Koin definition lambda: it null-checks the scope and parameters, resolves StationInfoApi from
 * the scope by type with no qualifier, and returns a new MapPlaceSource over it.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.ads.MapPlaceSource;
import network.api.StationInfoApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds the StationGateway (MapPlaceSource) from the scope's StationInfoApi.
 */
public final class StationGatewayProvider extends Lambda implements Function2 {
    public static final StationGatewayProvider INSTANCE = new StationGatewayProvider(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Scope.get throws when no StationInfoApi definition is reachable from this scope; the
        // untyped result is cast only at the constructor call.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(StationInfoApi.class), null, null);
        return new MapPlaceSource((StationInfoApi) api);
    }

    public StationGatewayProvider(int arity) {
        super(arity);
    }
}
