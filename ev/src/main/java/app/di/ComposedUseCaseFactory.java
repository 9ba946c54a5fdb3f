package app.di;

import session.SessionManager;
import data.profile.SessionResetter;
import app.auth.OAuthApi;
import app.charger.repository.AppPreferences;
import Bc.Scope;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a SessionResetter from three scope dependencies. They are passed in the constructor's
 * order: OAuthApi, SessionManager, AppPreferences.
 */
public final class ComposedUseCaseFactory extends Lambda implements Function2 {
    public static final ComposedUseCaseFactory INSTANCE = new ComposedUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object oAuthApi = dependencyScope.a(null, Reflection.a(OAuthApi.class), null);
        Object sessionManager = dependencyScope.a(null, Reflection.a(SessionManager.class), null);
        Object prefs = dependencyScope.a(null, Reflection.a(AppPreferences.class), null);
        return new SessionResetter((OAuthApi) oAuthApi, (SessionManager) sessionManager, (AppPreferences) prefs);
    }

    public ComposedUseCaseFactory(int arity) {
        super(arity);
    }
}
