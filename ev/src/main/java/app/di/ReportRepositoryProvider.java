/*
 * Koin definition lambda that wraps the ReviewApi from the supplied scope in a new
 * ChargingGatewayImpl; the second argument, the definition parameters, is only null-checked.
 */
package app.di;

import app.ads.ChargingGatewayImpl;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.ReviewApi;

public final class ReportRepositoryProvider extends Lambda implements Function2 {
    /**
     * Shared instance; arity 2 corresponds to the two arguments passed to invoke.
     */
    public static final ReportRepositoryProvider INSTANCE = new ReportRepositoryProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The ReviewApi lookup carries no qualifier and no parameters, so Koin must hold an
        // unqualified ReviewApi definition that this scope can reach.
        return new ChargingGatewayImpl((ReviewApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReviewApi.class), null, null));
    }

    public ReportRepositoryProvider(int arity) {
        super(arity);
    }
}
