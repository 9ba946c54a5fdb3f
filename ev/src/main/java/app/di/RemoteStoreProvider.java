/*
 * Koin definition lambda that checks its scope and parameters are non-null and returns a new
 * RemoteStore built with no arguments.
 */
package app.di;

import data.remote.RemoteStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the remote store AppDependencies registers as a factory. It takes nothing from the scope.
 */
public final class RemoteStoreProvider extends Lambda implements Function2 {
    public static final RemoteStoreProvider INSTANCE = new RemoteStoreProvider(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // No lookup happens here, so this definition resolves even in a scope with no other
        // bindings.
        return new RemoteStore();
    }

    public RemoteStoreProvider(int arity) {
        super(arity);
    }
}
