package app.di5;

import app.prefs.AppPreferences;
import app.route.sync.RouteSyncSource;
import route.RouteSavedViewModel;

public final class RouteMapViewModelDefinition extends ob.m_2 implements nb.p_2
{
    public static final RouteMapViewModelDefinition INSTANCE;
    
    public RouteMapViewModelDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered under RouteSavedViewModel inside the RouteSavedFragment scope.
     * AppPreferences comes first, then RouteSyncSource, which is a Factory there.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f(moduleDefinition, "it");
        return new RouteSavedViewModel((AppPreferences)dependencyScope.a(null, ob.w_2.a(AppPreferences.class), null), (RouteSyncSource)dependencyScope.a(null, ob.w_2.a(RouteSyncSource.class), null));
    }
    
    static {
        INSTANCE = new RouteMapViewModelDefinition(2);
    }
}
