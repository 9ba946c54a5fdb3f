package app.di;

import prefs.PreferencesInterceptor;
import app.charger.repository.AppPreferences;
import Bc.Scope;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a PreferencesInterceptor around the scope's AppPreferences. The same AppPreferences type
 * feeds several other factories in this package.
 */
public final class InterceptorFactory extends Lambda implements Function2 {
    public static final InterceptorFactory INSTANCE = new InterceptorFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object prefs = dependencyScope.a(null, Reflection.a(AppPreferences.class), null);
        return new PreferencesInterceptor((AppPreferences) prefs);
    }

    public InterceptorFactory(int arity) {
        super(arity);
    }
}
