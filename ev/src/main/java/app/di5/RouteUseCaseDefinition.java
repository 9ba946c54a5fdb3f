package app.di5;

import app.ads.LookupServiceApi;
import app.data.NetworkClient;
import data.profile2.ProfileRepository;

public final class RouteUseCaseDefinition extends ob.m_2 implements nb.p_2
{
    public static final RouteUseCaseDefinition INSTANCE;
    
    public RouteUseCaseDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory under ProfileDataSource. LookupServiceApi is resolved first
     * and has no definition in this module; NetworkClient follows.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(moduleDefinition, "it");
        return new ProfileRepository((LookupServiceApi)dependencyScope.a(null, ob.w_2.a(LookupServiceApi.class), null), (NetworkClient)dependencyScope.a(null, ob.w_2.a(NetworkClient.class), null));
    }
    
    static {
        INSTANCE = new RouteUseCaseDefinition(2);
    }
}
