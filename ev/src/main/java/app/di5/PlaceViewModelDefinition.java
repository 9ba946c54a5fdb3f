/*
 * Builds a PlaceDetailViewModel from six objects resolved in the calling scope. Four of them,
 * NearbyMarkerSource, FavoritePlaceStore, PlaceDetailSource and PlaceSearchSource, are factories
 * in ExploreModuleSetup and so are new for each view model. MapDataSource is a singleton shared by
 * all of them.
 */
package app.di5;

import app.data.MapDataSource;
import app.explore.domain.NearbyMarkerSource;
import app.place.detail.PlaceDetailViewModel;
import app.charger.repository.AppPreferences;
import app.route.sync.FavoritePlaceStore;
import app.route.sync.PlaceDetailSource;
import app.route.sync.PlaceSearchSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PlaceViewModelDefinition extends Lambda implements Function2
{
    /**
     * This is the one shared instance referenced by the PlaceDetailViewModel BeanDefinition.
     */
    public static final PlaceViewModelDefinition INSTANCE;
    
    public PlaceViewModelDefinition(final int n) {
        super(n);
    }
    
    /**
     * Koin calls this on every PlaceDetailViewModel lookup, since the registration is a Factory.
     * The ParametersHolder is checked but never read, so caller-supplied parameters do not change
     * the result.
     */
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Scope dependencyScope = (Scope) o;
        final ParametersHolder moduleDefinition = (ParametersHolder) o1;
        // The receiver label says viewModel although the registration kind is Factory; the label
        // only appears in the exception message.
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Lookups run left to right in constructor order. This is registered at root level under
        // PlaceDetailViewModel, not in the PlaceDetailFragment scope. AppPreferences has no
        // definition in ExploreModuleSetup.
        return new PlaceDetailViewModel((NearbyMarkerSource)dependencyScope.get(Reflection.getOrCreateKotlinClass(NearbyMarkerSource.class), null, null), (MapDataSource)dependencyScope.get(Reflection.getOrCreateKotlinClass(MapDataSource.class), null, null), (FavoritePlaceStore)dependencyScope.get(Reflection.getOrCreateKotlinClass(FavoritePlaceStore.class), null, null), (PlaceDetailSource)dependencyScope.get(Reflection.getOrCreateKotlinClass(PlaceDetailSource.class), null, null), (PlaceSearchSource)dependencyScope.get(Reflection.getOrCreateKotlinClass(PlaceSearchSource.class), null, null), (AppPreferences)dependencyScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
    
    static {
        INSTANCE = new PlaceViewModelDefinition(2);
    }
}
