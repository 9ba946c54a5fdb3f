package app.di;

import android.content.Context;

import Bc.Scope;
import storage.ContextStore;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

/**
 * Builds a ContextStore around the scope's Context. Unlike PlacesClientFactory, a failed Context
 * lookup is not rewrapped with a hint message.
 */
public final class ContextStoreFactory extends Lambda implements Function2 {
    public static final ContextStoreFactory INSTANCE = new ContextStoreFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        Object context = dependencyScope.a(null, Reflection.a(Context.class), null);
        return new ContextStore((Context) context);
    }

    public ContextStoreFactory(int arity) {
        super(arity);
    }
}
