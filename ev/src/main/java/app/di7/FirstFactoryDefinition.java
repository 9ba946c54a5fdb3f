/*
 * Builds a new NewsPagingSource on every factory call. It uses the ItemStore and LookupGateway
 * that the calling Koin scope resolves by type, with no qualifier or extra parameters.
 */
package app.di7;

import app.ads.LookupGateway;
import app.notification.mapper.NewsPagingSource;
import app.store.ItemStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Bound in AppModule to the FlagProvider key, not to NewsPagingSource. The ItemStore it resolves
 * comes from the Singleton binding to ItemStoreImpl.
 */
public final class FirstFactoryDefinition extends Lambda implements Function2 {
    public static final FirstFactoryDefinition INSTANCE = new FirstFactoryDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // The ParametersHolder is only null-checked here and never passed on, so any parameters a
        // caller supplies are ignored.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ItemStore is resolved first, so if it cannot be found the LookupGateway lookup never
        // runs.
        return new NewsPagingSource((ItemStore) dependencyScope.get(Reflection.getOrCreateKotlinClass(ItemStore.class), null, null), (LookupGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupGateway.class), null, null));
    }

    public FirstFactoryDefinition(int arity) {
        super(arity);
    }
}
