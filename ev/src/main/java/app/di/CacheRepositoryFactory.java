/*
 * Supplies a ChargingRouteGatewayImpl wired to the scope's ConsentApi; invoke validates the scope
 * and parameters, performs one lookup and constructs a new gateway on every call.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.ads.ChargingRouteGatewayImpl;
import network.api.ConsentApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a ChargingRouteGatewayImpl from the scope's ConsentApi. A result of another type fails at
 * the cast, before construction.
 */
public final class CacheRepositoryFactory extends Lambda implements Function2 {
    public static final CacheRepositoryFactory INSTANCE = new CacheRepositoryFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        // Casting before the check decides the error type: a null scope reaches this line and
        // throws NullPointerException, while a non-null object that is not a Scope throws
        // ClassCastException at the cast.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        Object consentApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(ConsentApi.class), null, null);
        return new ChargingRouteGatewayImpl((ConsentApi) consentApi);
    }

    public CacheRepositoryFactory(int arity) {
        super(arity);
    }
}
