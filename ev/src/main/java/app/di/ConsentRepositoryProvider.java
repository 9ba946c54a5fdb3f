/*
 * Koin definition lambda that null-checks its scope and parameters and returns a new
 * ConsentRepository built with no arguments.
 */
package app.di;

import app.consent.ConsentRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the consent repository AppDependencies registers as a single. It takes nothing from the scope.
 */
public final class ConsentRepositoryProvider extends Lambda implements Function2 {
    public static final ConsentRepositoryProvider INSTANCE = new ConsentRepositoryProvider(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Nothing is cached here and each invoke allocates, so any sharing depends entirely on the
        // registration kind.
        return new ConsentRepository();
    }

    public ConsentRepositoryProvider(int arity) {
        super(arity);
    }
}
