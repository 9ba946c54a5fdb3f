/*
 * Builds the StationDetailBottomSheetViewModel from six objects resolved in the calling scope.
 * ExploreModuleSetup registers it at root level through DefinitionOutlines.registerFactory with
 * the Factory kind, so every lookup creates a new view model around whatever instances those six
 * definitions yield.
 */
package app.di5;

import app.charger.repository.LocationHolder;
import app.place.WayPointStore;
import app.station2.FavoriteStationByIdUseCase;
import app.station2.SaveFavoriteStationUseCase;
import app.station2.UnSaveFavoriteStationUseCase;
import com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetViewModel;
import dorletix.mapper.StationInfoSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StationViewModelDefinition extends Lambda implements Function2
{
    /**
     * This is the one shared instance referenced by the StationDetailBottomSheetViewModel
     * BeanDefinition.
     */
    public static final StationViewModelDefinition INSTANCE;
    
    public StationViewModelDefinition(final int n) {
        super(n);
    }
    
    /**
     * Koin calls this on each StationDetailBottomSheetViewModel lookup. The ParametersHolder is
     * checked but never read, so parameters passed by a caller have no effect on the result.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        // An argument of any other type fails this cast with ClassCastException before the null
        // checks run.
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // The receiver label says viewModel although the registration kind is Factory; the string
        // affects only the exception message.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Six lookups run left to right. LocationHolder and WaypointRepository are Singletons in
        // ExploreModuleSetup, so every sheet shares those two. The three favorite-station use
        // cases have no definition in this module.
        return new StationDetailBottomSheetViewModel((StationInfoSource)dependencyScope.get(Reflection.getOrCreateKotlinClass(StationInfoSource.class), null, null), (LocationHolder)dependencyScope.get(Reflection.getOrCreateKotlinClass(LocationHolder.class), null, null), (FavoriteStationByIdUseCase)dependencyScope.get(Reflection.getOrCreateKotlinClass(FavoriteStationByIdUseCase.class), null, null), (SaveFavoriteStationUseCase)dependencyScope.get(Reflection.getOrCreateKotlinClass(SaveFavoriteStationUseCase.class), null, null), (UnSaveFavoriteStationUseCase)dependencyScope.get(Reflection.getOrCreateKotlinClass(UnSaveFavoriteStationUseCase.class), null, null), (WayPointStore)dependencyScope.get(Reflection.getOrCreateKotlinClass(WayPointStore.class), null, null));
    }
    
    static {
        // Arity 2 matches the scope and parameters that Koin passes on each call.
        INSTANCE = new StationViewModelDefinition(2);
    }
}
