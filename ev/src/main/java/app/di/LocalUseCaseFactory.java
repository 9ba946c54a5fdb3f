package app.di;

import app.charger.repository.AppPreferences;
import Bc.Scope;
import data.profile.LocalProfileUseCase;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a LocalProfileUseCase that needs only AppPreferences from the scope. The parameters
 * argument is cast but not used.
 */
public final class LocalUseCaseFactory extends Lambda implements Function2 {
    public static final LocalUseCaseFactory INSTANCE = new LocalUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object prefs = dependencyScope.a(null, Reflection.a(AppPreferences.class), null);
        return new LocalProfileUseCase((AppPreferences) prefs);
    }

    public LocalUseCaseFactory(int arity) {
        super(arity);
    }
}
