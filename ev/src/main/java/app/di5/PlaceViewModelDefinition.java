package app.di5;

import app.data.MapDataSource;
import app.explore.domain.NearbyMarkerSource;
import app.place.detail.PlaceDetailViewModel;
import app.prefs.AppPreferences;
import app.route.sync.FavoritePlaceStore;
import app.route.sync.PlaceDetailSource;
import app.route.sync.PlaceSearchSource;

public final class PlaceViewModelDefinition extends ob.m_2 implements nb.p_2
{
    public static final PlaceViewModelDefinition INSTANCE;
    
    public PlaceViewModelDefinition(final int n) {
        super(n);
    }
    
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f(moduleDefinition, "it");
        // Lookups run left to right in constructor order. This is registered at root level under
        // PlaceDetailViewModel, not in the PlaceDetailFragment scope. AppPreferences has no
        // definition in ExploreModuleSetup.
        return new PlaceDetailViewModel((NearbyMarkerSource)dependencyScope.a(null, ob.w_2.a(NearbyMarkerSource.class), null), (MapDataSource)dependencyScope.a(null, ob.w_2.a(MapDataSource.class), null), (FavoritePlaceStore)dependencyScope.a(null, ob.w_2.a(FavoritePlaceStore.class), null), (PlaceDetailSource)dependencyScope.a(null, ob.w_2.a(PlaceDetailSource.class), null), (PlaceSearchSource)dependencyScope.a(null, ob.w_2.a(PlaceSearchSource.class), null), (AppPreferences)dependencyScope.a(null, ob.w_2.a(AppPreferences.class), null));
    }
    
    static {
        INSTANCE = new PlaceViewModelDefinition(2);
    }
}
