/*
 * Builds a TriggerImpl each time the Koin factory runs. It pulls its ItemCache and LookupGateway
 * out of the calling scope by type, with no qualifier and no parameters.
 */
package app.di7;

import app.ads.LookupGateway;
import app.notification.mapper.TriggerImpl;
import app.store.ItemCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Bound to the Trigger key in AppModule. ItemCache resolves to the Singleton ItemCacheImpl
 * binding, and LookupGateway must be resolvable from the scope.
 */
public final class FifthFactoryDefinition extends Lambda implements Function2 {
    public static final FifthFactoryDefinition INSTANCE = new FifthFactoryDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Each check throws before anything is resolved if Koin hands in null. The quoted text is
        // only the name used in that error.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates arguments left to right, so a missing ItemCache fails before
        // LookupGateway is requested.
        return new TriggerImpl((ItemCache) dependencyScope.get(Reflection.getOrCreateKotlinClass(ItemCache.class), null, null), (LookupGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupGateway.class), null, null));
    }

    public FifthFactoryDefinition(int arity) {
        super(arity);
    }
}
