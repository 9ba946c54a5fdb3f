package app.di5;

import app.ads.ChargerRemoteGateway;
import app.route.sync.RouteConverterImpl;

public final class PlaceFactoryDefinition extends ob.m_2 implements nb.p_2
{
    public static final PlaceFactoryDefinition INSTANCE;
    
    public PlaceFactoryDefinition(final int n) {
        super(n);
    }
    
    /**
     * ExploreModuleSetup registers this as a Factory under RouteConverter, and every call builds a
     * new RouteConverterImpl.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(moduleDefinition, "it");
        return new RouteConverterImpl((ChargerRemoteGateway)dependencyScope.a(null, ob.w_2.a(ChargerRemoteGateway.class), null));
    }
    
    static {
        INSTANCE = new PlaceFactoryDefinition(2);
    }
}
