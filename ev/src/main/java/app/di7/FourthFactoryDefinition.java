package app.di7;

import app.ads.LookupGateway;
import app.notification.mapper.UpdaterImpl;
import app.store.ItemCache;

/**
 * Bound to the Updater key in AppModule. ItemCache resolves to the Singleton ItemCacheImpl
 * binding, and LookupGateway must be resolvable from the scope.
 */
public final class FourthFactoryDefinition extends ob.m_2 implements nb.p_2 {
    public static final FourthFactoryDefinition INSTANCE = new FourthFactoryDefinition(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(parameters, "it");
        return new UpdaterImpl((ItemCache) dependencyScope.a(null, ob.w_2.a(ItemCache.class), null), (LookupGateway) dependencyScope.a(null, ob.w_2.a(LookupGateway.class), null));
    }

    public FourthFactoryDefinition(int arity) {
        super(arity);
    }
}
