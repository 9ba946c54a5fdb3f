package app.di5;

import app.data.NetworkClient;
import data.profile2.ProfileRemoteSource;

public final class LocationUseCaseDefinition extends ob.m_2 implements nb.p_2
{
    public static final LocationUseCaseDefinition INSTANCE;
    
    public LocationUseCaseDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory under ProfileStorage. Each call wraps the shared
     * NetworkClient singleton in a new ProfileRemoteSource.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(moduleDefinition, "it");
        return new ProfileRemoteSource((NetworkClient)dependencyScope.a(null, ob.w_2.a(NetworkClient.class), null));
    }
    
    static {
        INSTANCE = new LocationUseCaseDefinition(2);
    }
}
