package app.di7;

import app.ads.LookupGateway;
import app.notification.mapper.NewsPagingSource;
import app.store.ItemStore;

/**
 * Bound in AppModule to the FlagProvider key, not to NewsPagingSource. The ItemStore it resolves
 * comes from the Singleton binding to ItemStoreImpl.
 */
public final class FirstFactoryDefinition extends ob.m_2 implements nb.p_2 {
    public static final FirstFactoryDefinition INSTANCE = new FirstFactoryDefinition(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(parameters, "it");
        return new NewsPagingSource((ItemStore) dependencyScope.a(null, ob.w_2.a(ItemStore.class), null), (LookupGateway) dependencyScope.a(null, ob.w_2.a(LookupGateway.class), null));
    }

    public FirstFactoryDefinition(int arity) {
        super(arity);
    }
}
