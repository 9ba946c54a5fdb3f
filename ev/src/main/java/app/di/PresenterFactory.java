/*
 * Performs two unqualified scope lookups and constructs a fresh ReserveChargerUseCase from them on
 * each invoke call; the lambda holds no state.
 */
package app.di;

import app.ads.ChargerGateway;
import app.charger.repository.AppPreferences;
import app.charger.usecase.ReserveChargerUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a ReserveChargerUseCase from the scope's ChargerGateway and AppPreferences, passed in
 * that order. A wrong type from the scope fails at the casts.
 */
public final class PresenterFactory extends Lambda implements Function2 {
    public static final PresenterFactory INSTANCE = new PresenterFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        // A null scope passes the cast and fails here with a NullPointerException naming
        // "$this$factory".
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // ChargerGateway is resolved first, so when both definitions are missing the failure
        // concerns ChargerGateway; AppPreferences is only requested after that lookup succeeds.
        Object api = dependencyScope.get(Reflection.getOrCreateKotlinClass(ChargerGateway.class), null, null);
        Object prefs = dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        return new ReserveChargerUseCase((ChargerGateway) api, (AppPreferences) prefs);
    }

    public PresenterFactory(int arity) {
        super(arity);
    }
}
