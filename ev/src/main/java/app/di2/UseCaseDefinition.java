/*
 * Wraps an OAuthApi from the scope, the api.auth type that ApiServiceDefinition also creates, in a
 * new OAuthClient whenever the container runs this definition.
 */
package app.di2;

import api.auth.OAuthApi;

import app.auth.OAuthClient;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

/**
 * Factory definition: every OAuthRepository lookup gets a new OAuthClient wrapping the OAuthApi
 * singleton. Parameters are never read.
 */
public final class UseCaseDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared instance; arity 2 matches the two arguments that invoke takes.
     */
    public static final UseCaseDefinition INSTANCE = new UseCaseDefinition(2);

    public UseCaseDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Unqualified lookup with no parameters; if no OAuthApi is bound, the call fails and no
        // client is built.
        return new OAuthClient((OAuthApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(OAuthApi.class), null, null));
    }
}
