package app.di7;

import app.ads.LookupGateway;
import app.notification.mapper.TriggerImpl;
import app.store.ItemCache;

/**
 * Bound to the Trigger key in AppModule. ItemCache resolves to the Singleton ItemCacheImpl
 * binding, and LookupGateway must be resolvable from the scope.
 */
public final class FifthFactoryDefinition extends ob.m_2 implements nb.p_2 {
    public static final FifthFactoryDefinition INSTANCE = new FifthFactoryDefinition(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(parameters, "it");
        return new TriggerImpl((ItemCache) dependencyScope.a(null, ob.w_2.a(ItemCache.class), null), (LookupGateway) dependencyScope.a(null, ob.w_2.a(LookupGateway.class), null));
    }

    public FifthFactoryDefinition(int arity) {
        super(arity);
    }
}
