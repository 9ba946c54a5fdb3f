package app.di2;

import app.auth.OAuthRepository;

import charger.info.ChargerInfoLoader;

import session.SessionManager;

import app.ui.actions.DependencyScope;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import params.DefinitionParameters;

/**
 * Factory definition behind the StationRepository binding: every lookup creates a new
 * ChargerInfoLoader from the OAuthRepository and SessionManager in scope. Parameters are never
 * read.
 */
public final class PresenterDefinition extends Lambda implements Function2 {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition(2);

    public PresenterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope dependencyScope = (DependencyScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f(parameters, "it");
        return new ChargerInfoLoader((OAuthRepository) dependencyScope.get(null, Reflection.a(OAuthRepository.class), null), (SessionManager) dependencyScope.get(null, Reflection.a(SessionManager.class), null));
    }
}
