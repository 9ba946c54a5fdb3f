/*
 * Returns a newly built ItemStoreImpl each time it is invoked. The scope and parameters are only
 * null-checked, and keeping the single instance is left to Koin's single definition.
 */
package app.di7;

import app.store.ItemStoreImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Registered in AppModule as the Singleton-kind binding for ItemStore. It builds ItemStoreImpl
 * without resolving anything.
 */
public final class FirstSingletonDefinition extends Lambda implements Function2 {
    /**
     * One instance serves every registration, since invoke reads no fields.
     */
    public static final FirstSingletonDefinition INSTANCE = new FirstSingletonDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ItemStoreImpl();
    }

    public FirstSingletonDefinition(int arity) {
        super(arity);
    }
}
