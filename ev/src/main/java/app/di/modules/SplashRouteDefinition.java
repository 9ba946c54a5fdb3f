/*
 * Two-argument Koin definition lambda that gets the LocalRepository from the given Scope and
 * returns a new SplashStateHolder built on it. One shared INSTANCE serves every call.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.LocalRepository;

import splash.SplashStateHolder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SplashRouteDefinition extends Lambda implements Function2 {

    public static final SplashRouteDefinition INSTANCE = new SplashRouteDefinition(2);

    public SplashRouteDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$scoped, Object it) {
        // The first argument is the receiving Scope and the second holds the definition's
        // parameters. Each is cast, then checked for null, so a null argument throws before any
        // lookup.
        Scope dependencyScope = (Scope) $this$scoped;
        ParametersHolder moduleDefinition = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$scoped");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // The lookup uses no qualifier and no parameters, so it resolves the default
        // LocalRepository binding in this scope.
        Object local = dependencyScope.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null);
        return new SplashStateHolder((LocalRepository) local);
    }
}
