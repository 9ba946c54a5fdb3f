/*
 * Returns a new StartChargerUseCase built on the scope's ChargerGateway each time invoke runs,
 * with no state kept in the lambda.
 */
package app.di;

import app.ads.ChargerGateway;
import app.charger.usecase.StartChargerUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a StartChargerUseCase from the scope's ChargerGateway. The parameters argument is cast to
 * org.koin.core.parameter.ParametersHolder and otherwise ignored.
 */
public final class SettingsUseCaseFactory extends Lambda implements Function2 {
    public static final SettingsUseCaseFactory INSTANCE = new SettingsUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        // A null scope is only caught here, since casting null succeeds; the NullPointerException
        // names "$this$factory".
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Unqualified ChargerGateway lookup; Koin throws if none is defined, so no use case is
        // built.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerGateway.class), null, null);
        return new StartChargerUseCase((ChargerGateway) api);
    }

    public SettingsUseCaseFactory(int arity) {
        super(arity);
    }
}
