package app.di5;

import app.api.ApiConfig;
import app.data.RouteRepository;

public final class RouteRepositoryDefinition extends ob.m_2 implements nb.p_2
{
    public static final RouteRepositoryDefinition INSTANCE;
    
    public RouteRepositoryDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Singleton under NetworkClient. The three profile factories in
     * ExploreModuleSetup all request NetworkClient, so they share it.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$single");
        ob.l_2.f(moduleDefinition, "it");
        return new RouteRepository((ApiConfig)dependencyScope.a(null, ob.w_2.a(ApiConfig.class), null));
    }
    
    static {
        INSTANCE = new RouteRepositoryDefinition(2);
    }
}
