/*
 * Builds an OAuthTokenRefresher each time the container calls this two-argument definition with a
 * scope and parameters; both constructor arguments come from unqualified scope lookups.
 */
package app.di2;

import app.auth.OAuthApi;

import charger.info.OAuthTokenRefresher;

import session.SessionManager;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

/**
 * Factory definition behind the TokenSource binding: every lookup creates a new
 * OAuthTokenRefresher from the OAuthRepository and SessionManager in scope. Parameters are never
 * read.
 */
public final class InteractorDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance; arity 2 matches the two arguments that invoke takes.
     */
    public static final InteractorDefinition INSTANCE = new InteractorDefinition(2);

    public InteractorDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // These null checks throw before any lookup runs.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // OAuthApi is resolved before SessionManager because Java evaluates arguments left to
        // right; a missing binding fails the call.
        return new OAuthTokenRefresher((OAuthApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(OAuthApi.class), null, null), (SessionManager) dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
    }
}
