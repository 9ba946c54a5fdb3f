package app.di2;

import session.SessionManager;

import network.auth.SessionTokenStore;

import app.ui.actions.DependencyScope;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import params.DefinitionParameters;

/**
 * Builds the SessionTokenStore singleton on top of the SessionManager resolved from the scope.
 * Both arguments are checked, but the parameters are never used.
 */
public final class LocalDataSourceDefinition extends Lambda implements Function2 {
    public static final LocalDataSourceDefinition INSTANCE = new LocalDataSourceDefinition(2);

    public LocalDataSourceDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope dependencyScope = (DependencyScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f(parameters, "it");
        return new SessionTokenStore((SessionManager) dependencyScope.get(null, Reflection.a(SessionManager.class), null));
    }
}
