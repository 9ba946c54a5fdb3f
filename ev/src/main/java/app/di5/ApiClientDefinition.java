package app.di5;

import app.api.ApiClient;

public final class ApiClientDefinition extends ob.m_2 implements nb.p_2
{
    public static final ApiClientDefinition INSTANCE;
    
    public ApiClientDefinition(final int n) {
        super(n);
    }
    
    /**
     * ExploreModuleSetup registers this as a Singleton under ApiConfig, and no definition there
     * names ApiClient.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$single");
        ob.l_2.f(moduleDefinition, "it");
        return new ApiClient();
    }
    
    static {
        INSTANCE = new ApiClientDefinition(2);
    }
}
