package app.di;

import Bc.Scope;
import app.util2.AppUtils;
import storage.StorageInitializer;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import yc.a_2;

public final class StorageInitializerFactory extends Lambda implements Function2 {
    public static final StorageInitializerFactory INSTANCE = new StorageInitializerFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$single");
        Intrinsics.f((a_2) parameters, "it");
        // The result of resolveContext is discarded. The call still runs first, so a failure there
        // stops StorageInitializer from being built.
        AppUtils.resolveContext(dependencyScope);
        return new StorageInitializer();
    }

    public StorageInitializerFactory(int arity) {
        super(arity);
    }
}
