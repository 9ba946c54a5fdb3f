/*
 * Gathers three scope dependencies one lookup at a time and only then builds a new RouteUseCase,
 * so a failed lookup leaves no partial object behind.
 */
package app.di;

import app.ads.SettingsGateway;
import app.ads.LookupServiceApi;
import app.charger.repository.AppPreferences;
import org.koin.core.scope.Scope;
import route.RouteUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a RouteUseCase from SettingsGateway, LookupServiceApi and AppPreferences, passed in that
 * order. Each cast fails if the scope yields another type.
 */
public final class RouteUseCaseFactory extends Lambda implements Function2 {
    public static final RouteUseCaseFactory INSTANCE = new RouteUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        // Null check after the cast: a null scope throws NullPointerException here, while a wrong
        // non-null type throws ClassCastException one line above.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Lookups run in the same order as the constructor's parameters; with several definitions
        // missing, the first failure reported is for SettingsGateway.
        Object settingsGateway = dependencyScope.get(Reflection.getOrCreateKotlinClass(SettingsGateway.class), null, null);
        Object lookupServiceApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupServiceApi.class), null, null);
        Object prefs = dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        return new RouteUseCase((SettingsGateway) settingsGateway, (LookupServiceApi) lookupServiceApi, (AppPreferences) prefs);
    }

    public RouteUseCaseFactory(int arity) {
        super(arity);
    }
}
