/*
 * Creates a new TrackingUseCase from the scope's AppPreferences on each invoke call; the shared
 * INSTANCE holds no state.
 */
package app.di;

import app.charger.repository.AppPreferences;
import app.charger.usecase.TrackingUseCase;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a TrackingUseCase that takes only AppPreferences from the scope. The parameters argument
 * is cast but otherwise ignored.
 */
public final class TrackingUseCaseFactory extends Lambda implements Function2 {
    public static final TrackingUseCaseFactory INSTANCE = new TrackingUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        // A null scope passes the cast and fails here with NullPointerException naming
        // "$this$factory"; a non-Scope object fails at the cast instead.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Koin throws if the scope has no unqualified AppPreferences definition, so construction
        // is skipped.
        Object prefs = dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        return new TrackingUseCase((AppPreferences) prefs);
    }

    public TrackingUseCaseFactory(int arity) {
        super(arity);
    }
}
