/*
 * Supplies the Koin definition lambda that RepositoryModuleInit registers under
 * okhttp3.Dispatcher, so whatever DispatcherFactory.create returns is what Koin hands out for that
 * type. Because the binding is a singleton, invoke runs on first resolution rather than on every
 * get.
 */
package app.di6;

import dispatch.DispatcherFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import runtime.RuntimeContext;

import org.koin.core.scope.Scope;

/**
 * Each call creates a fresh RuntimeContext and passes it to DispatcherFactory. Nothing is taken
 * from the scope.
 */
public final class DispatcherInstanceFactory extends Lambda implements Function2 {

    public static final DispatcherInstanceFactory instance = new DispatcherInstanceFactory(2);

    public DispatcherInstanceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Scope single = (Scope) object;
        ParametersHolder it = (ParametersHolder) object2;
        // The null checks run before RuntimeContext.create, so a null argument creates nothing.
        Intrinsics.checkNotNullParameter(single,  "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return DispatcherFactory.create(RuntimeContext.create());
    }
}
