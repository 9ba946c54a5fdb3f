package app.di7;

import app.ads.LookupGateway;
import app.language.LanguageRepository;
import app.notification.mapper.NotificationPagingSource;
import app.store.ItemCache;

/**
 * Bound to the FlagProvider2 key. Unlike the other factories, it also resolves LanguageRepository,
 * which must be resolvable from the scope together with ItemCache and LookupGateway.
 */
public final class ThirdFactoryDefinition extends ob.m_2 implements nb.p_2 {
    public static final ThirdFactoryDefinition INSTANCE = new ThirdFactoryDefinition(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(parameters, "it");
        return new NotificationPagingSource((ItemCache) dependencyScope.a(null, ob.w_2.a(ItemCache.class), null), (LookupGateway) dependencyScope.a(null, ob.w_2.a(LookupGateway.class), null), (LanguageRepository) dependencyScope.a(null, ob.w_2.a(LanguageRepository.class), null));
    }

    public ThirdFactoryDefinition(int arity) {
        super(arity);
    }
}
