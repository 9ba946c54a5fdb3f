package app.di2;

import charger.info.TokenSource;

import network.auth.TokenAuthenticator;

import app.ui.actions.DependencyScope;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import params.DefinitionParameters;

/**
 * Builds the TokenAuthenticator that AppModules registers as a singleton, wrapping the TokenSource
 * resolved from the scope; the definition parameters are never read.
 */
public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition(2);

    public RepositoryDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope dependencyScope = (DependencyScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f(parameters, "it");
        return new TokenAuthenticator((TokenSource) dependencyScope.get(null, Reflection.a(TokenSource.class), null));
    }
}
