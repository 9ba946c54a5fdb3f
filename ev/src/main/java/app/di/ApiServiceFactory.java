/*
 * Turns a scope lookup of MaintenanceApi into a new RoutingGatewayImpl each time invoke runs; the
 * shared INSTANCE carries no state between calls.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.ads.RoutingGatewayImpl;
import network.api.MaintenanceApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a RoutingGatewayImpl from the scope's MaintenanceApi. Only the scope feeds the result;
 * the parameters argument is just cast.
 */
public final class ApiServiceFactory extends Lambda implements Function2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        // The holder is checked for null only, under the label "it"; a null here throws
        // NullPointerException even though nothing reads it afterwards.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        Object maintenanceApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(MaintenanceApi.class), null, null);
        return new RoutingGatewayImpl((MaintenanceApi) maintenanceApi);
    }

    public ApiServiceFactory(int arity) {
        super(arity);
    }
}
