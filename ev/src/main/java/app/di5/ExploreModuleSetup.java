/*
 * Fills the Koin module it receives with the explore feature's definitions, in a fixed order: root
 * singletons and factories first, then groups tied to single fragment scopes. Each BeanDefinition
 * pairs a lookup type with one Function2 object from this package, and Koin calls that object with
 * the resolving scope and parameters when an instance is needed. Singletons go through
 * DefinitionUtilsKt.registerDefinition and are also queued as eager instances when the module is
 * created at start. Factory and scoped entries are indexed directly. Each fragment qualifier is
 * added to the module's scope set after its definitions.
 */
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
import biometric.BiometricRepository;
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
import org.koin.core.qualifier.QualifierKt;
import data.profile2.ProfileCache;
import data.profile2.ProfileDataSource;
import data.profile2.ProfileStorage;
import explore.presenter.main.ExploreViewModelFactory;
import app.explore.domain.SearchSource;
import route.RouteSavedViewModel;
import route.RouteViewModel;
import java.util.HashSet;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Builds the explore module. Root singletons and factories come first, then definitions grouped
 * per fragment scope, with each scope added to registry.e after its definitions.
 */
public final class ExploreModuleSetup extends Lambda implements Function1
{
    /**
     * This is the single shared instance that ExploreModules hands to ModuleDSLKt.module, which
     * runs invoke once while building the module.
     */
    public static final ExploreModuleSetup INSTANCE;
    
    /**
     * Arity 1 matches Function1: the only argument is the Module being built.
     */
    public ExploreModuleSetup(final int n) {
        super(n);
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The module DSL passes the Module under construction as the receiver. Every registration
        // below writes into it.
        final Module registry = (Module) o;
        // This throws before anything is registered if the receiver is null.
        Intrinsics.checkNotNullParameter(registry, "$this$module");
        // Only the BiometricRepository definition carries this qualifier; every other definition
        // here passes null.
        final StringQualifier routerQualifier = QualifierKt.named("explore_router");
        // Definitions built with rootQualifier live in the root scope. Only the fragment groups
        // further down swap in a TypeQualifier.
        final StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Koin kinds: Singleton builds once and caches the result, Factory builds on every lookup,
        // and Scoped builds once per scope instance.
        final Kind singleton = Kind.Singleton;
        // Every Singleton goes through registerDefinition, which returns its factory so the strict
        // branch can also put it in registry.c.
        final SingleInstanceFactory registerDefinition = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BiometricRepository.class), routerQualifier, BiometricRepositoryDefinition.INSTANCE, singleton, CollectionsKt.emptyList()), registry);
        // Eager registration is decided once from the module's created-at-start flag.
        final boolean strict = registry.get_createdAtStart();
        // This check follows each singleton registration. In a module created at start, every
        // singleton is queued for creation when Koin starts; otherwise each is built on its first
        // lookup.
        if (strict) {
            registry.getEagerInstances().add(registerDefinition);
        }
        // ContextHolder's definition reads the Android context from Koin, so that context has to
        // be declared when Koin starts or the first lookup fails.
        final SingleInstanceFactory registerDefinition1 = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, RouteStoreDefinition.INSTANCE, singleton, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(registerDefinition1);
        }
        // The key is ApiConfig while the definition returns an ApiClient. The empty secondary-type
        // list means this entry answers only to ApiConfig.
        final SingleInstanceFactory registerDefinition2 = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ApiConfig.class), null, ApiClientDefinition.INSTANCE, singleton, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(registerDefinition2);
        }
        // NetworkClient's definition resolves ApiConfig when it runs, not at registration, so the
        // order of these lines does not have to follow dependency order.
        final SingleInstanceFactory registerDefinition3 = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NetworkClient.class), null, RouteRepositoryDefinition.INSTANCE, singleton, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(registerDefinition3);
        }
        // LocationHolder takes no dependencies. Later factories and the station sheet view model
        // resolve this one instance.
        final SingleInstanceFactory registerDefinition4 = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LocationHolder.class), null, NavigationDefinition.INSTANCE, singleton, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(registerDefinition4);
        }
        // Every lookup of WaypointRepository returns the same object, built once by
        // RouteCacheDefinition with an empty list already saved.
        final SingleInstanceFactory registerDefinition5 = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(WaypointRepository.class), null, RouteCacheDefinition.INSTANCE, singleton, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(registerDefinition5);
        }
        // Factory definitions are added directly as vc.a_2 and never enter registry.c, whatever
        // the strict flag says.
        final Kind factory = Kind.Factory;
        // The three profile factories each wrap the NetworkClient singleton. Each lookup builds a
        // new wrapper, while the client inside is the same shared instance.
        final BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileDataSource.class), null, RouteUseCaseDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
        // ProfileCache is served by SearchUseCaseDefinition. Each lookup creates a new
        // ProfileCacheImpl.
        final BeanDefinition beanDefinition2 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileCache.class), null, SearchUseCaseDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));
        // ProfileStorage is served by LocationUseCaseDefinition. Each lookup creates a new
        // ProfileRemoteSource.
        final BeanDefinition beanDefinition3 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, LocationUseCaseDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition3));
        // Each FavoritePlaceStore lookup builds a new PlaceDetailsLoaderImpl that holds the shared
        // LocationHolder and a freshly resolved gateway and photo mapper.
        final BeanDefinition beanDefinition4 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FavoritePlaceStore.class), null, FavoritePlaceStoreDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition4));
        // PlaceSearchSource and PlaceDetailSource are both resolved by PlaceViewModelDefinition.
        // As factories, they give each view model its own objects.
        final BeanDefinition beanDefinition5 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlaceSearchSource.class), null, PlaceSearchSourceDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition5));
        final BeanDefinition beanDefinition6 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlaceDetailSource.class), null, PlaceDetailSourceDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition6));
        // RouteSavedViewModel resolves RouteSyncSource from inside its fragment scope, and it
        // reaches this root factory.
        final BeanDefinition beanDefinition7 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RouteSyncSource.class), null, RouteSyncSourceDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition7));
        final BeanDefinition beanDefinition8 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NearbyFlowFactory.class), null, NearbyFlowFactoryDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition8));
        final BeanDefinition beanDefinition9 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ExploreViewModelFactory.class), null, ExploreViewModelFactoryDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition9));
        // RouteCache is the one Singleton among the factories, and it gets the same strict
        // handling as the others.
        final SingleInstanceFactory registerDefinition6 = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RouteCache.class), null, RouteCacheProviderDefinition.INSTANCE, singleton, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(registerDefinition6);
        }
        // NearbyMarkerSource is the first constructor argument of PlaceDetailViewModel. A new one
        // is built for each view model.
        final BeanDefinition beanDefinition10 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NearbyMarkerSource.class), null, NearbyMarkerSourceDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition10));
        final BeanDefinition beanDefinition11 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NearbyEventSource.class), null, NearbyEventSourceDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition11));
        // Definitions scoped to ExploreFragment.
        final TypeQualifier exploreScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(ExploreFragment.class));
        // BoundsSource keeps the Factory kind inside the scope, so repeated lookups within one
        // ExploreFragment scope still build new objects.
        final BeanDefinition beanDefinition12 = new BeanDefinition<>(exploreScope, Reflection.getOrCreateKotlinClass(BoundsSource.class), null, BoundsSourceDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition12));
        // SearchSource is registered through the helper rather than inline, but it still belongs
        // to exploreScope, which is added next.
        DefinitionOutlines.registerFactory(new BeanDefinition<>(exploreScope, Reflection.getOrCreateKotlinClass(SearchSource.class), null, SearchSourceDefinition.INSTANCE, factory, CollectionsKt.emptyList()), registry);
        // The scope set is fetched once and reused for every fragment group below. Adding a
        // qualifier declares the scope; its definitions were already indexed with it.
        final HashSet<org.koin.core.qualifier.Qualifier> scopes = registry.getScopes();
        // scopes is a HashSet, so adding a scope that is already present changes nothing.
        scopes.add(exploreScope);
        // The filter view models and ExploreInteractor below are plain root factories, each built
        // anew on every lookup.
        final BeanDefinition beanDefinition13 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FilterSelectorViewModel.class), null, FilterSelectorViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition13));
        final BeanDefinition beanDefinition14 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FilterConnectorViewModel.class), null, FilterConnectorViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition14));
        final BeanDefinition beanDefinition15 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FilterCheckerViewModel.class), null, FilterCheckerViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition15));
        final BeanDefinition beanDefinition16 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FilterUiViewModel.class), null, FilterUiViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition16));
        // ExploreInteractor is a root factory like the filter view models above it, so each lookup
        // builds a new object.
        final BeanDefinition beanDefinition17 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ExploreInteractor.class), null, ExploreInteractorDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition17));
        // MapDataSource is a Singleton, so every PlaceDetailViewModel shares one instance.
        final SingleInstanceFactory registerDefinition7 = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MapDataSource.class), null, MapDataSourceDefinition.INSTANCE, singleton, CollectionsKt.emptyList()), registry);
        if (strict) {
            registry.getEagerInstances().add(registerDefinition7);
        }
        // PlaceSummaryViewModel is a root factory placed between the MapDataSource singleton and
        // the keyword scope group.
        final BeanDefinition beanDefinition18 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlaceSummaryViewModel.class), null, PlaceSummaryViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition18));
        // Definitions scoped to SearchByKeywordFragment.
        final TypeQualifier searchScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(SearchByKeywordFragment.class));
        // The three keyword definitions below use the Scoped kind and vc.c_2, while the view model
        // in the same scope stays a Factory.
        final Kind scoped = Kind.Scoped;
        // Scoped entries are built once per SearchByKeywordFragment scope instance and reused
        // within it. A new fragment scope starts with new instances.
        final BeanDefinition beanDefinition19 = new BeanDefinition<>(searchScope, Reflection.getOrCreateKotlinClass(KeywordSearchRepository.class), null, KeywordSearchRepositoryDefinition.INSTANCE, scoped, CollectionsKt.emptyList());
        registry.indexPrimaryType(new ScopedInstanceFactory<>(beanDefinition19));
        final BeanDefinition beanDefinition20 = new BeanDefinition<>(searchScope, Reflection.getOrCreateKotlinClass(KeywordSearchUseCase.class), null, KeywordSearchUseCaseDefinition.INSTANCE, scoped, CollectionsKt.emptyList());
        registry.indexPrimaryType(new ScopedInstanceFactory<>(beanDefinition20));
        final BeanDefinition beanDefinition21 = new BeanDefinition<>(searchScope, Reflection.getOrCreateKotlinClass(KeywordSearchStore.class), null, KeywordSearchStoreDefinition.INSTANCE, scoped, CollectionsKt.emptyList());
        registry.indexPrimaryType(new ScopedInstanceFactory<>(beanDefinition21));
        // The view model is a Factory, so each lookup in this scope builds a new one, while the
        // scoped keyword objects stay shared within the scope.
        final BeanDefinition beanDefinition22 = new BeanDefinition<>(searchScope, Reflection.getOrCreateKotlinClass(SearchByKeywordViewModel.class), null, SearchByKeywordViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition22));
        // The search scope is declared only after all four of its entries are indexed.
        scopes.add(searchScope);
        // AlroNiaFragment gets its own scope, holding one factory entry.
        final TypeQualifier alroNiaScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(AlroNiaFragment.class));
        // AlroNiaStore uses the Factory kind, so each lookup within an AlroNiaFragment scope
        // builds a new store.
        final BeanDefinition beanDefinition23 = new BeanDefinition<>(alroNiaScope, Reflection.getOrCreateKotlinClass(AlroNiaStore.class), null, AlroNiaStoreDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition23));
        scopes.add(alroNiaScope);
        // SavedPlacesFragment's scope likewise holds one factory, PlaceSavedStore.
        final TypeQualifier savedPlacesScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(SavedPlacesFragment.class));
        final BeanDefinition beanDefinition24 = new BeanDefinition<>(savedPlacesScope, Reflection.getOrCreateKotlinClass(PlaceSavedStore.class), null, PlaceSavedStoreDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition24));
        scopes.add(savedPlacesScope);
        // PlaceDetailViewModel is registered at root level, not inside the PlaceDetailFragment
        // scope.
        final BeanDefinition beanDefinition25 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlaceDetailViewModel.class), null, PlaceViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition25));
        // This scope is declared without any definitions of its own.
        scopes.add(new TypeQualifier(Reflection.getOrCreateKotlinClass(PlaceDetailFragment.class)));
        // RouteConverter, PlaceChargerProvider and FavoriteChecker are all built around a
        // ChargerRemoteGateway lookup. That type has no entry in this module, so it has to come
        // from another loaded module.
        final BeanDefinition beanDefinition26 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RouteConverter.class), null, PlaceFactoryDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition26));
        final BeanDefinition beanDefinition27 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PlaceChargerProvider.class), null, ReviewFactoryDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition27));
        // Each FavoriteChecker lookup creates a new FavoriteCheckerImpl, so RouteViewModel
        // instances never share a checker.
        final BeanDefinition beanDefinition28 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FavoriteChecker.class), null, DetailFactoryDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition28));
        // RouteViewModel resolves FavoriteChecker and AppPreferences only when a view model is
        // built, so registering it after the checker is not required by Koin.
        final BeanDefinition beanDefinition29 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RouteViewModel.class), null, ProfileViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition29));
        // RouteEditFragment's scope holds only its view model, registered as a Factory.
        final TypeQualifier routeEditScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(RouteEditFragment.class));
        // RouteEditViewModel is built fresh on every lookup inside a RouteEditFragment scope.
        final BeanDefinition beanDefinition30 = new BeanDefinition<>(routeEditScope, Reflection.getOrCreateKotlinClass(RouteEditViewModel.class), null, RouteEditViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition30));
        scopes.add(routeEditScope);
        // RouteSavedFragment's scope holds only RouteSavedViewModel.
        final TypeQualifier routeSavedScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(RouteSavedFragment.class));
        final BeanDefinition beanDefinition31 = new BeanDefinition<>(routeSavedScope, Reflection.getOrCreateKotlinClass(RouteSavedViewModel.class), null, RouteMapViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition31));
        scopes.add(routeSavedScope);
        // StationDetailBottomSheetViewModel also goes through the helper, at root level rather
        // than inside a fragment scope.
        DefinitionOutlines.registerFactory(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StationDetailBottomSheetViewModel.class), null, StationViewModelDefinition.INSTANCE, factory, CollectionsKt.emptyList()), registry);
        // The module lambda returns Unit; the module is changed only through the calls above.
        return Unit.INSTANCE;
    }
    
    static {
        // Built with 1, while every definition class passes 2; j takes one argument and h takes
        // two.
        INSTANCE = new ExploreModuleSetup(1);
    }
}
