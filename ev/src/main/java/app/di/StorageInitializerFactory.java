/*
 * Returns a new StorageInitializer after calling AppUtils.resolveContext on the scope. The
 * resolved value is discarded, so the call matters only for its side effects or its failure.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.util2.AppUtils;
import storage.StorageInitializer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class StorageInitializerFactory extends Lambda implements Function2 {
    public static final StorageInitializerFactory INSTANCE = new StorageInitializerFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Because this call comes first, any exception it throws stops the factory before a
        // StorageInitializer is constructed.
        AppUtils.resolveContext(dependencyScope);
        return new StorageInitializer();
    }

    public StorageInitializerFactory(int arity) {
        super(arity);
    }
}
