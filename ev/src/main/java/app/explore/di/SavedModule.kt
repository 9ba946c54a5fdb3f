package app.explore.di

import com.ixnelio.presenter.save.route.view.ManageFavoriteRouteDialogViewModel
import app.navigation.ResultSender
import app.charger.repository.LocationHolder
import app.charger.repository.LocationHolderImpl
import app.context.ContextHolder
import app.explore.search.GetSearchByKeywordUseCase
import app.explore.search.KeywordSearchStore
import app.explore.search.KeywordSearchUseCase
import app.explore.search.LastLocationProvider
import app.explore.search.PlaceNameLookup
import app.explore.search.SavedPlacesList
import app.explore.search.SavedStationsList
import app.explore.search.SearchByKeywordViewModel
import app.explore.search.SearchLocationRepository
import app.place.WayPointStore
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import pinonmap.PinOnMapViewModel
import viewmodel.LocationViewModel
import app.analytics.EventLogger
import app.navigation.NavigationResultHolder
import app.place.saved.PlaceSavedUseCase
import app.place.saved.PlaceSavedViewModel
import app.route.sync.FavoriteChecker
import app.route.sync.FavoriteCheckerImpl
import app.station.saved.AlroNiaViewModel
import app.station.saved.SavedStationsRepository
import app.station2.FavoriteStationsUseCase
import app.station2.StationInfoRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import route.RouteSavedViewModel
import route.RouteViewModel
import app.explore.domain.NearbyFlowFactory
import app.explore.domain.NearbyFlowFactoryImpl
import app.route.sync.PlaceSearchSource
import app.route.sync.PlaceSearchSourceImpl
import explore.presenter.main.ExploreViewModel
import app.explore.domain.FavoriteRouteStore
import app.explore.domain.FavoriteRouteStoreImpl
import app.route.sync.RouteConverterImpl

/**
 * The saved screens (stations, places, routes, manage-route dialog) and what they share with the
 * explore screen: the analytics logger and the navigation hand-off.
 */
val savedModule = module {
    single { EventLogger() }
    single { NavigationResultHolder() }
    factory<FavoriteChecker> { FavoriteCheckerImpl(get()) }
    // app/di/station binds StationInfoRepository as the favourite-stations use case
    factory { SavedStationsRepository(get<FavoriteStationsUseCase>() as StationInfoRepository) }
    viewModel { AlroNiaViewModel(get(), get()) }
    factory { PlaceSavedUseCase(get()) }
    viewModel { PlaceSavedViewModel(get(), get()) }
    viewModel { RouteSavedViewModel(get(), get()) }
    viewModel { RouteViewModel(get(), get()) }
    viewModel<ManageFavoriteRouteDialogViewModel> { RouteViewModel(get(), get()) }

    // The search, pin-on-map and location screens of the explore area. LocationHolder and
    // ContextHolder are also defined in app/di5's explore module, which is not registered yet.
    single<LocationHolder> { LocationHolderImpl() }
    single { ContextHolder(androidContext()) }
    single { WayPointStore() }
    single { ResultSender(get()) }
    factory<KeywordSearchUseCase> { GetSearchByKeywordUseCase(get()) }
    factory { KeywordSearchStore(androidContext()) }
    factory { SearchLocationRepository(get(), get()) }
    factory { LastLocationProvider(get()) }
    factory { PlaceNameLookup(get()) }
    // the search start page counts the saved stations (its first tab) and the saved places (its second)
    viewModel {
        SearchByKeywordViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(),
            SavedStationsList(get()), SavedPlacesList(get())
        )
    }
    viewModel { PinOnMapViewModel(get(), get(), get()) }
    viewModel { LocationViewModel(androidApplication()) }

    // The explore screen itself (ExploreFragment), beside the screens it hands results to.
    // One selected place for the explore screen and the place detail screen (MapDataSource) alike.
    single<PlaceSearchSource> { PlaceSearchSourceImpl(get()) }
    factory<NearbyFlowFactory> { NearbyFlowFactoryImpl() }
    factory<FavoriteRouteStore> { FavoriteRouteStoreImpl(RouteConverterImpl(get()), get(), get()) }
    viewModel {
        ExploreViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
}
