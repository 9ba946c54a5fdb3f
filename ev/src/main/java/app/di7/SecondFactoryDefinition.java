package app.di7;

import app.ads.LookupGateway;
import app.notification.mapper.SaverImpl;
import app.store.ItemStore;

/**
 * Bound to the Saver key in AppModule. ItemStore resolves to the Singleton ItemStoreImpl binding,
 * and LookupGateway must be resolvable from the scope.
 */
public final class SecondFactoryDefinition extends ob.m_2 implements nb.p_2 {
    public static final SecondFactoryDefinition INSTANCE = new SecondFactoryDefinition(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(parameters, "it");
        return new SaverImpl((ItemStore) dependencyScope.a(null, ob.w_2.a(ItemStore.class), null), (LookupGateway) dependencyScope.a(null, ob.w_2.a(LookupGateway.class), null));
    }

    public SecondFactoryDefinition(int arity) {
        super(arity);
    }
}
