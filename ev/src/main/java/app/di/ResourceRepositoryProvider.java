/*
 * Koin definition lambda that creates a VehicleGatewayImpl backed by the SettingsApi resolved from
 * the given scope; the definition parameters are null-checked but play no other part.
 */
package app.di;

import app.ads.VehicleGatewayImpl;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.SettingsApi;

public final class ResourceRepositoryProvider extends Lambda implements Function2 {
    /**
     * One shared, stateless instance; arity 2 matches the scope and parameters arguments.
     */
    public static final ResourceRepositoryProvider INSTANCE = new ResourceRepositoryProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // SettingsApi is looked up by type alone, without a qualifier or parameters, so an
        // unqualified SettingsApi definition must be visible from this scope.
        return new VehicleGatewayImpl((SettingsApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null));
    }

    public ResourceRepositoryProvider(int arity) {
        super(arity);
    }
}
