package app.di5;

import app.context.ContextHolder;

public final class RouteStoreDefinition extends ob.m_2 implements nb.p_2
{
    public static final RouteStoreDefinition INSTANCE;
    
    public RouteStoreDefinition(final int n) {
        super(n);
    }
    
    /**
     * ExploreModuleSetup registers this as a Singleton under ContextHolder.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        // An argument of any other type fails here with ClassCastException.
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$single");
        ob.l_2.f(moduleDefinition, "it");
        return new ContextHolder(a5.a_2.a(dependencyScope));
    }
    
    static {
        INSTANCE = new RouteStoreDefinition(2);
    }
}
