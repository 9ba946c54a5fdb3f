package app.di5;

import app.api.ApiConfig;
import app.charger.repository.LocationHolder;
import app.context.ContextHolder;
import app.data.KeywordSearchRepository;
import app.data.MapDataSource;
import app.data.NetworkClient;
import app.data.RouteCache;
import app.data.WaypointRepository;
import app.explore.domain.BoundsSource;
import app.explore.domain.KeywordSearchUseCase;
import app.explore.domain.NearbyEventSource;
import app.explore.domain.NearbyFlowFactory;
import app.explore.domain.NearbyMarkerSource;
import app.explore.interactor.ExploreInteractor;
import app.explore.search.SearchByKeywordViewModel;
import app.favorite.RouteSavedFragment;
import app.filter.FilterSelectorViewModel;
import app.filter.checker.FilterCheckerViewModel;
import app.filter.connector.FilterConnectorViewModel;
import app.filter.ui.FilterUiViewModel;
import app.navigation.BiometricRepository;
import app.place.detail.PlaceDetailViewModel;
import app.place.saved.PlaceSavedStore;
import app.place.saved2.SavedPlacesFragment;
import app.place.summary.PlaceSummaryViewModel;
import app.route.sync.FavoriteChecker;
import app.route.sync.FavoritePlaceStore;
import app.route.sync.PlaceChargerProvider;
import app.route.sync.PlaceDetailSource;
import app.route.sync.PlaceSearchSource;
import app.route.sync.RouteConverter;
import app.route.sync.RouteSyncSource;
import app.search.KeywordSearchStore;
import app.station.saved.AlroNiaStore;
import app.alronia.AlroNiaFragment;
import app.support.DefinitionOutlines;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetViewModel;
import com.ixnelio.presenter.place.view.PlaceDetailFragment;
import com.ixnelio.presenter.route.edit.RouteEditFragment;
import com.ixnelio.presenter.route.edit.RouteEditViewModel;
import com.ixnelio.presenter.search.view.SearchByKeywordFragment;
import com.google.android.gms.internal.measurement.g0_2;
import data.profile2.ProfileCache;
import data.profile2.ProfileDataSource;
import data.profile2.ProfileStorage;
import explore.presenter.main.ExploreViewModelFactory;
import app.explore.domain.SearchSource;
import route.RouteSavedViewModel;
import route.RouteViewModel;
import java.util.HashSet;

/**
 * Builds the explore module. Root singletons and factories come first, then definitions grouped
 * per fragment scope, with each scope added to registry.e after its definitions.
 */
public final class ExploreModuleSetup extends ob.m_2 implements nb.l_2
{
    public static final ExploreModuleSetup INSTANCE;
    
    public ExploreModuleSetup(final int n) {
        super(n);
    }
    
    @Override
    public final Object j(final Object o) {
        final xc.a_2 registry = (xc.a_2) o;
        ob.l_2.f(registry, "$this$module");
        // Only the BiometricRepository definition carries this qualifier; every other definition
        // here passes null.
        final zc.b_2 routerQualifier = g0_2.e("explore_router");
        final zc.b_2 rootQualifier = Ac.b_2.e;
        final tc.c_2 singleton = tc.c_2.Singleton;
        // Every Singleton goes through registerDefinition, which returns its factory so the strict
        // branch can also put it in registry.c.
        final vc.d_2 registerDefinition = DefinitionUtilsKt.registerDefinition(new tc.a_2<>(rootQualifier, ob.w_2.a(BiometricRepository.class), routerQualifier, BiometricRepositoryDefinition.INSTANCE, singleton), registry);
        // Eager registration is decided once from the module's created-at-start flag.
        final boolean strict = registry.a;
        if (strict) {
            registry.c.add(registerDefinition);
        }
        final vc.d_2 registerDefinition1 = DefinitionUtilsKt.registerDefinition(new tc.a_2<>(rootQualifier, ob.w_2.a(ContextHolder.class), null, RouteStoreDefinition.INSTANCE, singleton), registry);
        if (strict) {
            registry.c.add(registerDefinition1);
        }
        final vc.d_2 registerDefinition2 = DefinitionUtilsKt.registerDefinition(new tc.a_2<>(rootQualifier, ob.w_2.a(ApiConfig.class), null, ApiClientDefinition.INSTANCE, singleton), registry);
        if (strict) {
            registry.c.add(registerDefinition2);
        }
        final vc.d_2 registerDefinition3 = DefinitionUtilsKt.registerDefinition(new tc.a_2<>(rootQualifier, ob.w_2.a(NetworkClient.class), null, RouteRepositoryDefinition.INSTANCE, singleton), registry);
        if (strict) {
            registry.c.add(registerDefinition3);
        }
        final vc.d_2 registerDefinition4 = DefinitionUtilsKt.registerDefinition(new tc.a_2<>(rootQualifier, ob.w_2.a(LocationHolder.class), null, NavigationDefinition.INSTANCE, singleton), registry);
        if (strict) {
            registry.c.add(registerDefinition4);
        }
        final vc.d_2 registerDefinition5 = DefinitionUtilsKt.registerDefinition(new tc.a_2<>(rootQualifier, ob.w_2.a(WaypointRepository.class), null, RouteCacheDefinition.INSTANCE, singleton), registry);
        if (strict) {
            registry.c.add(registerDefinition5);
        }
        // Factory definitions are added directly as vc.a_2 and never enter registry.c, whatever
        // the strict flag says.
        final tc.c_2 factory = tc.c_2.Factory;
        final tc.a_2 beanDefinition = new tc.a_2<>(rootQualifier, ob.w_2.a(ProfileDataSource.class), null, RouteUseCaseDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition));
        final tc.a_2 beanDefinition2 = new tc.a_2<>(rootQualifier, ob.w_2.a(ProfileCache.class), null, SearchUseCaseDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition2));
        final tc.a_2 beanDefinition3 = new tc.a_2<>(rootQualifier, ob.w_2.a(ProfileStorage.class), null, LocationUseCaseDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition3));
        final tc.a_2 beanDefinition4 = new tc.a_2<>(rootQualifier, ob.w_2.a(FavoritePlaceStore.class), null, FavoritePlaceStoreDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition4));
        final tc.a_2 beanDefinition5 = new tc.a_2<>(rootQualifier, ob.w_2.a(PlaceSearchSource.class), null, PlaceSearchSourceDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition5));
        final tc.a_2 beanDefinition6 = new tc.a_2<>(rootQualifier, ob.w_2.a(PlaceDetailSource.class), null, PlaceDetailSourceDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition6));
        final tc.a_2 beanDefinition7 = new tc.a_2<>(rootQualifier, ob.w_2.a(RouteSyncSource.class), null, RouteSyncSourceDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition7));
        final tc.a_2 beanDefinition8 = new tc.a_2<>(rootQualifier, ob.w_2.a(NearbyFlowFactory.class), null, NearbyFlowFactoryDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition8));
        final tc.a_2 beanDefinition9 = new tc.a_2<>(rootQualifier, ob.w_2.a(ExploreViewModelFactory.class), null, ExploreViewModelFactoryDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition9));
        // RouteCache is the one Singleton among the factories, and it gets the same strict
        // handling as the others.
        final vc.d_2 registerDefinition6 = DefinitionUtilsKt.registerDefinition(new tc.a_2<>(rootQualifier, ob.w_2.a(RouteCache.class), null, RouteCacheProviderDefinition.INSTANCE, singleton), registry);
        if (strict) {
            registry.c.add(registerDefinition6);
        }
        final tc.a_2 beanDefinition10 = new tc.a_2<>(rootQualifier, ob.w_2.a(NearbyMarkerSource.class), null, NearbyMarkerSourceDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition10));
        final tc.a_2 beanDefinition11 = new tc.a_2<>(rootQualifier, ob.w_2.a(NearbyEventSource.class), null, NearbyEventSourceDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition11));
        // Definitions scoped to ExploreFragment.
        final zc.c_2 exploreScope = new zc.c_2(ob.w_2.a(ExploreFragment.class));
        final tc.a_2 beanDefinition12 = new tc.a_2<>(exploreScope, ob.w_2.a(BoundsSource.class), null, BoundsSourceDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition12));
        // SearchSource is registered through the helper rather than inline, but it still belongs
        // to exploreScope, which is added next.
        DefinitionOutlines.registerFactory(new tc.a_2<>(exploreScope, ob.w_2.a(SearchSource.class), null, SearchSourceDefinition.INSTANCE, factory), registry);
        final HashSet<zc.a_2> scopes = registry.e;
        // scopes is a HashSet, so adding a scope that is already present changes nothing.
        scopes.add(exploreScope);
        final tc.a_2 beanDefinition13 = new tc.a_2<>(rootQualifier, ob.w_2.a(FilterSelectorViewModel.class), null, FilterSelectorViewModelDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition13));
        final tc.a_2 beanDefinition14 = new tc.a_2<>(rootQualifier, ob.w_2.a(FilterConnectorViewModel.class), null, FilterConnectorViewModelDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition14));
        final tc.a_2 beanDefinition15 = new tc.a_2<>(rootQualifier, ob.w_2.a(FilterCheckerViewModel.class), null, FilterCheckerViewModelDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition15));
        final tc.a_2 beanDefinition16 = new tc.a_2<>(rootQualifier, ob.w_2.a(FilterUiViewModel.class), null, FilterUiViewModelDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition16));
        final tc.a_2 beanDefinition17 = new tc.a_2<>(rootQualifier, ob.w_2.a(ExploreInteractor.class), null, ExploreInteractorDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition17));
        // MapDataSource is a Singleton, so every PlaceDetailViewModel shares one instance.
        final vc.d_2 registerDefinition7 = DefinitionUtilsKt.registerDefinition(new tc.a_2<>(rootQualifier, ob.w_2.a(MapDataSource.class), null, MapDataSourceDefinition.INSTANCE, singleton), registry);
        if (strict) {
            registry.c.add(registerDefinition7);
        }
        final tc.a_2 beanDefinition18 = new tc.a_2<>(rootQualifier, ob.w_2.a(PlaceSummaryViewModel.class), null, PlaceSummaryViewModelDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition18));
        // Definitions scoped to SearchByKeywordFragment.
        final zc.c_2 searchScope = new zc.c_2(ob.w_2.a(SearchByKeywordFragment.class));
        // The three keyword definitions below use the Scoped kind and vc.c_2, while the view model
        // in the same scope stays a Factory.
        final tc.c_2 scoped = tc.c_2.Scoped;
        final tc.a_2 beanDefinition19 = new tc.a_2<>(searchScope, ob.w_2.a(KeywordSearchRepository.class), null, KeywordSearchRepositoryDefinition.INSTANCE, scoped);
        registry.a(new vc.c_2<>(beanDefinition19));
        final tc.a_2 beanDefinition20 = new tc.a_2<>(searchScope, ob.w_2.a(KeywordSearchUseCase.class), null, KeywordSearchUseCaseDefinition.INSTANCE, scoped);
        registry.a(new vc.c_2<>(beanDefinition20));
        final tc.a_2 beanDefinition21 = new tc.a_2<>(searchScope, ob.w_2.a(KeywordSearchStore.class), null, KeywordSearchStoreDefinition.INSTANCE, scoped);
        registry.a(new vc.c_2<>(beanDefinition21));
        final tc.a_2 beanDefinition22 = new tc.a_2<>(searchScope, ob.w_2.a(SearchByKeywordViewModel.class), null, SearchByKeywordViewModelDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition22));
        scopes.add(searchScope);
        final zc.c_2 alroNiaScope = new zc.c_2(ob.w_2.a(AlroNiaFragment.class));
        final tc.a_2 beanDefinition23 = new tc.a_2<>(alroNiaScope, ob.w_2.a(AlroNiaStore.class), null, AlroNiaStoreDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition23));
        scopes.add(alroNiaScope);
        final zc.c_2 savedPlacesScope = new zc.c_2(ob.w_2.a(SavedPlacesFragment.class));
        final tc.a_2 beanDefinition24 = new tc.a_2<>(savedPlacesScope, ob.w_2.a(PlaceSavedStore.class), null, PlaceSavedStoreDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition24));
        scopes.add(savedPlacesScope);
        // PlaceDetailViewModel is registered at root level, not inside the PlaceDetailFragment
        // scope.
        final tc.a_2 beanDefinition25 = new tc.a_2<>(rootQualifier, ob.w_2.a(PlaceDetailViewModel.class), null, PlaceViewModelDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition25));
        // This scope is declared without any definitions of its own.
        scopes.add(new zc.c_2(ob.w_2.a(PlaceDetailFragment.class)));
        final tc.a_2 beanDefinition26 = new tc.a_2<>(rootQualifier, ob.w_2.a(RouteConverter.class), null, PlaceFactoryDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition26));
        final tc.a_2 beanDefinition27 = new tc.a_2<>(rootQualifier, ob.w_2.a(PlaceChargerProvider.class), null, ReviewFactoryDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition27));
        final tc.a_2 beanDefinition28 = new tc.a_2<>(rootQualifier, ob.w_2.a(FavoriteChecker.class), null, DetailFactoryDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition28));
        final tc.a_2 beanDefinition29 = new tc.a_2<>(rootQualifier, ob.w_2.a(RouteViewModel.class), null, ProfileViewModelDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition29));
        final zc.c_2 routeEditScope = new zc.c_2(ob.w_2.a(RouteEditFragment.class));
        final tc.a_2 beanDefinition30 = new tc.a_2<>(routeEditScope, ob.w_2.a(RouteEditViewModel.class), null, RouteEditViewModelDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition30));
        scopes.add(routeEditScope);
        final zc.c_2 routeSavedScope = new zc.c_2(ob.w_2.a(RouteSavedFragment.class));
        final tc.a_2 beanDefinition31 = new tc.a_2<>(routeSavedScope, ob.w_2.a(RouteSavedViewModel.class), null, RouteMapViewModelDefinition.INSTANCE, factory);
        registry.a(new vc.a_2<>(beanDefinition31));
        scopes.add(routeSavedScope);
        // StationDetailBottomSheetViewModel also goes through the helper, at root level rather
        // than inside a fragment scope.
        DefinitionOutlines.registerFactory(new tc.a_2<>(rootQualifier, ob.w_2.a(StationDetailBottomSheetViewModel.class), null, StationViewModelDefinition.INSTANCE, factory), registry);
        return ab.B_2.a;
    }
    
    static {
        // Built with 1, while every definition class passes 2; j takes one argument and h takes
        // two.
        INSTANCE = new ExploreModuleSetup(1);
    }
}
