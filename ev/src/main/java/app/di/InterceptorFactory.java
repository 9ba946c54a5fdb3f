/*
 * Wraps the scope's AppPreferences in a new PreferencesInterceptor on each invoke call; the shared
 * INSTANCE holds no fields, so calls do not affect one another.
 */
package app.di;

import prefs.PreferencesInterceptor;
import app.charger.repository.AppPreferences;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a PreferencesInterceptor around the scope's AppPreferences. The same AppPreferences type
 * feeds several other factories in this package.
 */
public final class InterceptorFactory extends Lambda implements Function2 {
    public static final InterceptorFactory INSTANCE = new InterceptorFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // One unqualified lookup; if the scope has no AppPreferences definition Koin throws and no
        // interceptor is created.
        Object prefs = dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        return new PreferencesInterceptor((AppPreferences) prefs);
    }

    /**
     * The arity argument goes straight to Lambda; INSTANCE passes 2 for the scope and parameters
     * arguments.
     */
    public InterceptorFactory(int arity) {
        super(arity);
    }
}
