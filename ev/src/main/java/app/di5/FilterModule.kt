package app.di5

import app.filter.FilterSelectorViewModel
import app.filter.checker.FilterCheckerViewModel
import app.filter.model.FilterDataStore
import app.filter.ui.FilterWidgetViewModel
import app.data.MapDataSource
import app.place.detail.PlaceDetailViewModel
import app.place.WayPointStore
import app.route.sync.FavoritePlaceStore
import app.route.sync.PlaceDetailsLoaderImpl
import com.ixnelio.presenter.main.view.customview.station.StationDetailBottomSheetViewModel
import com.ixnelio.presenter.route.edit.RouteEditViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The explore screen's filter sheets (FilterBottomSheet, FilterSheet) and the station filter they share. ExploreModuleSetup
 * declares them too, with the rest of the explore area, but stays out (its definition lambdas are missing); the explore
 * screens' other definitions are in app/explore/di/SavedModule.kt.
 */
@JvmField
val filterModule: Module = module {
    single { FilterDataStore() }
    viewModel { FilterSelectorViewModel(get()) }
    viewModel { FilterCheckerViewModel(get()) }
    // FilterWidget gets its view model from Koin by class (ExploreModuleSetup's FilterUiViewModel).
    viewModel { FilterWidgetViewModel(get(), get()) }
    // The map's selected place, one instance for every PlaceDetailViewModel (as in ExploreModuleSetup).
    single { MapDataSource(get()) }
    // PlaceDetailFragment's view model (ExploreModuleSetup's PlaceViewModelDefinition, registered nowhere else).
    viewModel { PlaceDetailViewModel(get(), get(), get(), get(), get(), get()) }
    // The saved places, for PlaceDetailViewModel, PlaceSavedUseCase and the search screen (ExploreModuleSetup's
    // FavoritePlaceStoreDefinition, registered nowhere else).
    factory<FavoritePlaceStore> { PlaceDetailsLoaderImpl(get(), get(), get()) }
    // RouteEditFragment's view model (RouteEditViewModelDefinition; the fragment's scope falls back to this root one)
    // and the station sheet's (StationViewModelDefinition), both sharing SavedModule's one WayPointStore.
    viewModel { RouteEditViewModel(get<WayPointStore>(), get()) }
    factory { StationDetailBottomSheetViewModel(get(), get(), get(), get(), get(), get<WayPointStore>()) }
}
