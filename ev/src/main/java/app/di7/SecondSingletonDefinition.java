/*
 * Constructs ItemCacheImpl with no arguments. It resolves nothing from the scope, so it does not
 * depend on any other binding being registered.
 */
package app.di7;

import app.store.ItemCacheImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Registered in AppModule as the Singleton-kind binding for ItemCache. It builds ItemCacheImpl
 * without resolving anything.
 */
public final class SecondSingletonDefinition extends Lambda implements Function2 {
    public static final SecondSingletonDefinition INSTANCE = new SecondSingletonDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Both arguments are null-checked only; neither the scope nor the parameters influence the
        // new ItemCacheImpl.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ItemCacheImpl();
    }

    public SecondSingletonDefinition(int arity) {
        super(arity);
    }
}
