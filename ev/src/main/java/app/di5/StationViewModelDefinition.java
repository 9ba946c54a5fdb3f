package app.di5;

import app.charger.repository.LocationHolder;
import app.data.WaypointRepository;
import app.station2.FavoriteStationByIdUseCase;
import app.station2.SaveFavoriteStationUseCase;
import app.station2.UnSaveFavoriteStationUseCase;
import com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetViewModel;
import dorletix.mapper.StationInfoSource;

public final class StationViewModelDefinition extends ob.m_2 implements nb.p_2
{
    public static final StationViewModelDefinition INSTANCE;
    
    public StationViewModelDefinition(final int n) {
        super(n);
    }
    
    @Override
    public final Object h(final Object o, final Object o1) {
        final Bc.c_2 dependencyScope = (Bc.c_2) o;
        final yc.a_2 moduleDefinition = (yc.a_2) o1;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f(moduleDefinition, "it");
        // Six lookups run left to right. LocationHolder and WaypointRepository are Singletons in
        // ExploreModuleSetup, so every sheet shares those two. The three favorite-station use
        // cases have no definition in this module.
        return new StationDetailBottomSheetViewModel((StationInfoSource)dependencyScope.a(null, ob.w_2.a(StationInfoSource.class), null), (LocationHolder)dependencyScope.a(null, ob.w_2.a(LocationHolder.class), null), (FavoriteStationByIdUseCase)dependencyScope.a(null, ob.w_2.a(FavoriteStationByIdUseCase.class), null), (SaveFavoriteStationUseCase)dependencyScope.a(null, ob.w_2.a(SaveFavoriteStationUseCase.class), null), (UnSaveFavoriteStationUseCase)dependencyScope.a(null, ob.w_2.a(UnSaveFavoriteStationUseCase.class), null), (WaypointRepository)dependencyScope.a(null, ob.w_2.a(WaypointRepository.class), null));
    }
    
    static {
        INSTANCE = new StationViewModelDefinition(2);
    }
}
