/*
 * Builds a new SaverImpl per factory call, from the ItemStore and LookupGateway resolved by type
 * in the calling Koin scope.
 */
package app.di7;

import app.ads.LookupGateway;
import app.notification.mapper.SaverImpl;
import app.store.ItemStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Bound to the Saver key in AppModule. ItemStore resolves to the Singleton ItemStoreImpl binding,
 * and LookupGateway must be resolvable from the scope.
 */
public final class SecondFactoryDefinition extends Lambda implements Function2 {
    public static final SecondFactoryDefinition INSTANCE = new SecondFactoryDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // The parameters argument is checked for null and then unused. Whatever a caller passes at
        // resolution time has no effect on the result.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ItemStore is resolved before LookupGateway, so a store that cannot be resolved stops the
        // call before the gateway is requested.
        return new SaverImpl((ItemStore) dependencyScope.get(Reflection.getOrCreateKotlinClass(ItemStore.class), null, null), (LookupGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupGateway.class), null, null));
    }

    public SecondFactoryDefinition(int arity) {
        super(arity);
    }
}
