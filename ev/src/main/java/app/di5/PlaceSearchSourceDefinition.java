package app.di5;

import app.ads.ChargerRemoteGateway;
import app.route.sync.PlaceSearchSourceImpl;

public final class PlaceSearchSourceDefinition extends ob.m_2 implements nb.p_2
{
    public static final PlaceSearchSourceDefinition INSTANCE;
    
    public PlaceSearchSourceDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory under PlaceSearchSource, so every PlaceDetailViewModel build
     * gets a new PlaceSearchSourceImpl.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(moduleDefinition, "it");
        return new PlaceSearchSourceImpl((ChargerRemoteGateway)dependencyScope.a(null, ob.w_2.a(ChargerRemoteGateway.class), null));
    }
    
    static {
        INSTANCE = new PlaceSearchSourceDefinition(2);
    }
}
