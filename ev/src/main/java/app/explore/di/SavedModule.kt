package app.explore.di

import G3.ManageFavoriteRouteDialogViewModel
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
}
