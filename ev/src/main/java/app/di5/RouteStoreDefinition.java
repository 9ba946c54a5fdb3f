/*
 * Supplies the ContextHolder singleton by wrapping the Android context that Koin was started with.
 * The wrapper is built once and then shared by every consumer.
 */
package app.di5;

import app.context.ContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RouteStoreDefinition extends Lambda implements Function2
{
    public static final RouteStoreDefinition INSTANCE;
    
    public RouteStoreDefinition(final int n) {
        super(n);
    }
    
    /**
     * ExploreModuleSetup registers this as a Singleton under ContextHolder.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        // An argument of any other type fails here with ClassCastException.
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // These checks throw before the context is read if Koin passes null.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // androidContext throws if Koin was started without an Android context, so this singleton
        // cannot be created in that setup.
        return new ContextHolder(ModuleExtKt.androidContext(dependencyScope));
    }
    
    static {
        INSTANCE = new RouteStoreDefinition(2);
    }
}
