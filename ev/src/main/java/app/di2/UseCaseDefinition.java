package app.di2;

import api.auth.OAuthApi;

import app.auth.OAuthClient;

import app.ui.actions.DependencyScope;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import params.DefinitionParameters;

/**
 * Factory definition: every OAuthRepository lookup gets a new OAuthClient wrapping the OAuthApi
 * singleton. Parameters are never read.
 */
public final class UseCaseDefinition extends Lambda implements Function2 {
    public static final UseCaseDefinition INSTANCE = new UseCaseDefinition(2);

    public UseCaseDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope dependencyScope = (DependencyScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f(parameters, "it");
        return new OAuthClient((OAuthApi) dependencyScope.get(null, Reflection.a(OAuthApi.class), null));
    }
}
