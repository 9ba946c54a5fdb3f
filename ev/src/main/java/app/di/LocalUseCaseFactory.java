/*
 * Creates a new LocalProfileUseCase from the scope's AppPreferences each time invoke runs, after
 * null-checking both arguments.
 */
package app.di;

import app.charger.repository.AppPreferences;
import org.koin.core.scope.Scope;
import data.profile.LocalProfileUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a LocalProfileUseCase that needs only AppPreferences from the scope. The parameters
 * argument is cast but not used.
 */
public final class LocalUseCaseFactory extends Lambda implements Function2 {
    public static final LocalUseCaseFactory INSTANCE = new LocalUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        // A null parameters argument throws NullPointerException labelled "it" here, though the
        // holder is never read afterwards.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Null qualifier and parameters pick the plain AppPreferences definition; a value of
        // another type fails at the cast on the next line.
        Object prefs = dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        return new LocalProfileUseCase((AppPreferences) prefs);
    }

    public LocalUseCaseFactory(int arity) {
        super(arity);
    }
}
