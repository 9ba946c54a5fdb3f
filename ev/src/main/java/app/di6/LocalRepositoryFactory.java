/*
 * Supplies the Koin definition lambda that RepositoryModuleInit binds to LocalRepository as a
 * singleton; Koin runs invoke on first resolution and reuses the returned LocalRepositoryImpl.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Builds LocalRepositoryImpl without dependencies. The scope and definition arguments are only
 * null-checked.
 */
public final class LocalRepositoryFactory extends Lambda implements Function2 {

    public static final LocalRepositoryFactory instance = new LocalRepositoryFactory(2);

    public LocalRepositoryFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The casts throw ClassCastException if Koin passes other types, and only then do the null
        // checks throw on null.
        Scope single = (Scope) object;
        ParametersHolder it = (ParametersHolder) object2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new store.LocalRepositoryImpl();
    }
}
