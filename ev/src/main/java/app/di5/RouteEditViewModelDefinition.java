package app.di5;

import app.data.WaypointRepository;
import app.prefs.AppPreferences;
import com.ixnelio.presenter.route.edit.RouteEditViewModel;

public final class RouteEditViewModelDefinition extends ob.m_2 implements nb.p_2
{
    public static final RouteEditViewModelDefinition INSTANCE;
    
    public RouteEditViewModelDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is scoped to RouteEditFragment. WaypointRepository is a Singleton in
     * ExploreModuleSetup, so this view model shares one WaypointList with the station sheet view
     * model.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f(moduleDefinition, "it");
        return new RouteEditViewModel((WaypointRepository)dependencyScope.a(null, ob.w_2.a(WaypointRepository.class), null), (AppPreferences)dependencyScope.a(null, ob.w_2.a(AppPreferences.class), null));
    }
    
    static {
        INSTANCE = new RouteEditViewModelDefinition(2);
    }
}
