/*
 * Koin definition lambda: it resolves the Android Context from the scope by type with no qualifier
 * and hands it to a new PushSubscriber, which is what invoke returns.
 */
package app.di;

import android.content.Context;

import org.koin.core.scope.Scope;
import push.PushSubscriber;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a ContextStore around the scope's Context. Unlike PlacesClientFactory, a failed Context
 * lookup is not rewrapped with a hint message.
 */
public final class ContextStoreFactory extends Lambda implements Function2 {
    public static final ContextStoreFactory INSTANCE = new ContextStoreFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // The untyped result is cast only when passed to the constructor, so a binding of the
        // wrong type fails there with a ClassCastException.
        Object context = dependencyScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new PushSubscriber((Context) context);
    }

    public ContextStoreFactory(int arity) {
        super(arity);
    }
}
