package app.di5;

import app.ads.ChargerRemoteGateway;
import app.route.sync.PlaceChargerSource;

public final class ReviewFactoryDefinition extends ob.m_2 implements nb.p_2
{
    public static final ReviewFactoryDefinition INSTANCE;
    
    public ReviewFactoryDefinition(final int n) {
        super(n);
    }
    
    /**
     * ExploreModuleSetup registers this as a Factory under PlaceChargerProvider, and every call
     * builds a new PlaceChargerSource.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(moduleDefinition, "it");
        return new PlaceChargerSource((ChargerRemoteGateway)dependencyScope.a(null, ob.w_2.a(ChargerRemoteGateway.class), null));
    }
    
    static {
        INSTANCE = new ReviewFactoryDefinition(2);
    }
}
