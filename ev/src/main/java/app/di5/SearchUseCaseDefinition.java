package app.di5;

import app.data.NetworkClient;
import data.profile2.ProfileCacheImpl;

public final class SearchUseCaseDefinition extends ob.m_2 implements nb.p_2
{
    public static final SearchUseCaseDefinition INSTANCE;
    
    public SearchUseCaseDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory under ProfileCache. Each call wraps the shared NetworkClient
     * singleton in a new ProfileCacheImpl.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$factory");
        ob.l_2.f(moduleDefinition, "it");
        return new ProfileCacheImpl((NetworkClient)dependencyScope.a(null, ob.w_2.a(NetworkClient.class), null));
    }
    
    static {
        INSTANCE = new SearchUseCaseDefinition(2);
    }
}
