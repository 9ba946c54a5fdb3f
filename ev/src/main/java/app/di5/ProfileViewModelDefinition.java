package app.di5;

import app.prefs.AppPreferences;
import app.route.sync.FavoriteChecker;
import route.RouteViewModel;

public final class ProfileViewModelDefinition extends ob.m_2 implements nb.p_2
{
    public static final ProfileViewModelDefinition INSTANCE;
    
    public ProfileViewModelDefinition(final int n) {
        super(n);
    }
    
    /**
     * This is registered as a Factory under RouteViewModel. Its FavoriteChecker comes from
     * DetailFactoryDefinition, itself a Factory, so each view model gets its own checker.
     */
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f(moduleDefinition, "it");
        return new RouteViewModel((FavoriteChecker)dependencyScope.a(null, ob.w_2.a(FavoriteChecker.class), null), (AppPreferences)dependencyScope.a(null, ob.w_2.a(AppPreferences.class), null));
    }
    
    static {
        INSTANCE = new ProfileViewModelDefinition(2);
    }
}
