/*
 * Performs three independent scope lookups and only then constructs a new SessionResetter, so a
 * failing lookup leaves nothing half built; the lambda holds no state between invoke calls.
 */
package app.di;

import session.SessionManager;
import data.profile.SessionResetter;
import app.auth.OAuthApi;
import app.charger.repository.AppPreferences;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a SessionResetter from three scope dependencies. They are passed in the constructor's
 * order: OAuthApi, SessionManager, AppPreferences.
 */
public final class ComposedUseCaseFactory extends Lambda implements Function2 {
    public static final ComposedUseCaseFactory INSTANCE = new ComposedUseCaseFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Lookups run in this order, so when OAuthApi cannot be resolved its error is raised
        // before the other two are requested; objects resolved earlier are simply dropped on
        // failure.
        Object oAuthApi = dependencyScope.get(Reflection.getOrCreateKotlinClass(OAuthApi.class), null, null);
        Object sessionManager = dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        Object prefs = dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        return new SessionResetter((OAuthApi) oAuthApi, (SessionManager) sessionManager, (AppPreferences) prefs);
    }

    /**
     * arity is forwarded to Lambda; INSTANCE uses 2 for invoke's two arguments.
     */
    public ComposedUseCaseFactory(int arity) {
        super(arity);
    }
}
