/*
 * Creates a NotificationPagingSource on each factory call from three dependencies resolved by type
 * in the calling Koin scope, with no qualifier and no injection parameters.
 */
package app.di7;

import app.ads.LookupGateway;
import language.LanguageRepository;
import app.notification.mapper.NotificationPagingSource;
import app.store.ItemCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Bound to the FlagProvider2 key. Unlike the other factories, it also resolves LanguageRepository,
 * which must be resolvable from the scope together with ItemCache and LookupGateway.
 */
public final class ThirdFactoryDefinition extends Lambda implements Function2 {
    /**
     * One shared instance; invoke reads no fields, so it can be reused across calls.
     */
    public static final ThirdFactoryDefinition INSTANCE = new ThirdFactoryDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        // The parameters holder is only null-checked; nothing from it reaches the new object.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution runs ItemCache, then LookupGateway, then LanguageRepository, matching the
        // constructor's argument order. The first one that fails stops the rest from being looked
        // up.
        return new NotificationPagingSource((ItemCache) dependencyScope.get(Reflection.getOrCreateKotlinClass(ItemCache.class), null, null), (LookupGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(LookupGateway.class), null, null), (LanguageRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null));
    }

    public ThirdFactoryDefinition(int arity) {
        super(arity);
    }
}
