package app.di5;

import app.charger.repository.LocationHolderImpl;

public final class NavigationDefinition extends ob.m_2 implements nb.p_2
{
    public static final NavigationDefinition INSTANCE;
    
    public NavigationDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Singleton under LocationHolder. FavoritePlaceStoreImpl and the
     * station sheet view model both receive it.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$single");
        ob.l_2.f(moduleDefinition, "it");
        return new LocationHolderImpl();
    }
    
    static {
        INSTANCE = new NavigationDefinition(2);
    }
}
