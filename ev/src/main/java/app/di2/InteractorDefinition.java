package app.di2;

import app.auth.OAuthRepository;

import charger.info.ChargerStatusFetcher;

import session.SessionManager;

import app.ui.actions.DependencyScope;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import params.DefinitionParameters;

/**
 * Factory definition behind the TokenSource binding: every lookup creates a new
 * ChargerStatusFetcher from the OAuthRepository and SessionManager in scope. Parameters are never
 * read.
 */
public final class InteractorDefinition extends Lambda implements Function2 {
    public static final InteractorDefinition INSTANCE = new InteractorDefinition(2);

    public InteractorDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope dependencyScope = (DependencyScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f(parameters, "it");
        return new ChargerStatusFetcher((OAuthRepository) dependencyScope.get(null, Reflection.a(OAuthRepository.class), null), (SessionManager) dependencyScope.get(null, Reflection.a(SessionManager.class), null));
    }
}
