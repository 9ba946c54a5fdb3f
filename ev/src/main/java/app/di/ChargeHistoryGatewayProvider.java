/*
 * Koin definition lambda: it checks that the scope and parameters are non-null, resolves SearchApi
 * from the scope by type with no qualifier, and wraps it in a new ChargeHistoryGatewayImpl. The
 * parameters are checked but not otherwise used.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.ads.ChargeHistoryGatewayImpl;
import network.api.SearchApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds the ChargeHistoryGateway (ChargeHistoryGatewayImpl) from the scope's SearchApi.
 */
public final class ChargeHistoryGatewayProvider extends Lambda implements Function2 {
    public static final ChargeHistoryGatewayProvider INSTANCE = new ChargeHistoryGatewayProvider(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Scope.get throws if no SearchApi definition is reachable from this scope, so that
        // binding must exist whenever this one is resolved.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null);
        return new ChargeHistoryGatewayImpl((SearchApi) api);
    }

    public ChargeHistoryGatewayProvider(int arity) {
        super(arity);
    }
}
