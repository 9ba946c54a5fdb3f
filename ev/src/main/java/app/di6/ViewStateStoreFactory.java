/*
 * Supplies the Koin definition lambda that RepositoryModuleInit binds to ViewStateStore as a
 * singleton; Koin runs invoke on first resolution, or at startup if the module is created at
 * start, and reuses the returned store.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Builds ViewStateStoreImpl without dependencies. The scope and definition arguments are only
 * null-checked.
 */
public final class ViewStateStoreFactory extends Lambda implements Function2 {
    public static final ViewStateStoreFactory instance = new ViewStateStoreFactory(2);

    public ViewStateStoreFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder beanDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(beanDefinition, "it");
        // A fresh store per invoke; any sharing comes from the singleton binding.
        return new app.viewstate.ViewStateStoreImpl();
    }
}
