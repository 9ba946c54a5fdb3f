package app.di7;

import app.store.ItemStoreImpl;

/**
 * Registered in AppModule as the Singleton-kind binding for ItemStore. It builds ItemStoreImpl
 * without resolving anything.
 */
public final class FirstSingletonDefinition extends ob.m_2 implements nb.p_2 {
    public static final FirstSingletonDefinition INSTANCE = new FirstSingletonDefinition(2);

    @Override
    public final Object h(Object obj, Object obj2) {
        Bc.c_2 dependencyScope = (Bc.c_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        ob.l_2.f(dependencyScope, "$this$single");
        ob.l_2.f(parameters, "it");
        return new ItemStoreImpl();
    }

    public FirstSingletonDefinition(int arity) {
        super(arity);
    }
}
