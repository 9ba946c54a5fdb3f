/*
 * Checks both arguments for null, looks up the unqualified SettingsApi definition in the scope and
 * passes it to a new VehicleGatewayImpl on each invoke call.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.ads.VehicleGatewayImpl;
import network.api.SettingsApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a VehicleGatewayImpl from the scope's SettingsApi. INSTANCE is created with arity 2,
 * matching the two arguments of h.
 */
public final class ApiRepositoryFactory extends Lambda implements Function2 {
    public static final ApiRepositoryFactory INSTANCE = new ApiRepositoryFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // The null qualifier and null parameters select the unqualified SettingsApi definition;
        // Koin throws if the scope cannot resolve one, so no gateway is built.
        Object settingsApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null);
        return new VehicleGatewayImpl((SettingsApi) settingsApi);
    }

    public ApiRepositoryFactory(int arity) {
        super(arity);
    }
}
