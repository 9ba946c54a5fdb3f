/*
 * Each invoke resolves a ChargerGateway from the scope and wraps it in a new
 * ChargingDetailUseCase; nothing persists between calls.
 */
package app.di;

import app.ads.ChargerGateway;
import app.charger.usecase.ChargingDetailUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a ChargingDetailUseCase from the scope's ChargerGateway. StartChargerUseCase and
 * ReserveChargerUseCase also take this gateway type.
 */
public final class SyncUseCaseFactory extends Lambda implements Function2 {
    public static final SyncUseCaseFactory INSTANCE = new SyncUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // No qualifier or parameters are given, so this returns the plain ChargerGateway
        // definition; a value of another type throws ClassCastException at the cast below.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerGateway.class), null, null);
        return new ChargingDetailUseCase((ChargerGateway) api);
    }

    /**
     * arity goes unchanged to Lambda; INSTANCE uses 2.
     */
    public SyncUseCaseFactory(int arity) {
        super(arity);
    }
}
