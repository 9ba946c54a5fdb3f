package app.di;

import app.charger.repository.AppPreferences;
import app.charger.usecase.TrackingUseCase;
import Bc.Scope;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a TrackingUseCase that takes only AppPreferences from the scope. The parameters argument
 * is cast but otherwise ignored.
 */
public final class TrackingUseCaseFactory extends Lambda implements Function2 {
    public static final TrackingUseCaseFactory INSTANCE = new TrackingUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object prefs = dependencyScope.a(null, Reflection.a(AppPreferences.class), null);
        return new TrackingUseCase((AppPreferences) prefs);
    }

    public TrackingUseCaseFactory(int arity) {
        super(arity);
    }
}
