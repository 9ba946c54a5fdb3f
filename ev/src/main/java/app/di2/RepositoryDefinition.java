/*
 * Singleton definition lambda that builds the TokenAuthenticator from a TokenSource resolved from
 * the calling scope; since TokenSource is registered as a factory, each resolution yields a fresh
 * one.
 */
package app.di2;

import charger.info.TokenSource;

import network.auth.TokenAuthenticator;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition(2);

    public RepositoryDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are the type, no qualifier and no parameters.
        return new TokenAuthenticator((TokenSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(TokenSource.class), null, null));
    }
}
