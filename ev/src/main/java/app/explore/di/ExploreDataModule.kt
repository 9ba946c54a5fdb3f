package app.explore.di

import app.ads.ChargeHistoryGateway
import app.data.MapDataSource
import app.explore.domain.BoundsLoader
import app.explore.domain.BoundsSource
import app.explore.domain.GetNearByUseCaseImpl
import app.explore.domain.MapBoundsLoader
import app.explore.domain.MapBoundsRepository
import app.explore.domain.NearbyMarkerSource
import app.explore.domain.SavedStationDetailSource
import app.explore.domain.StationDetailSource
import app.explore.mapping.ResultMapper
import app.geocode.AddressResolver
import app.geocode.NearbyAddressResolver
import app.place.PlaceDetailProvider
import app.route.DirectionsRouteRepository
import app.route.NearbyStationRepository
import app.route.RouteLoader
import app.route.RouteRepository
import app.route.SavedRouteLoader
import app.route.StationRepository
import app.route.sync.PlaceDetailSource
import app.route.sync.PlaceDetailSourceImpl
import app.route.sync.RouteSyncSource
import app.route.sync.RouteSyncSourceImpl
import biometric.BiometricRepository
import filter.FilterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The data sources the explore screen's view models (ExploreViewModel, PlaceDetailViewModel,
 * FilterViewModel) ask for that no other module defines; savedModule and filterModule hold the rest.
 */
val exploreDataModule = module {
    // The nearby stations and the overview markers of the map.
    factory<NearbyMarkerSource> { GetNearByUseCaseImpl(get<ChargeHistoryGateway>(), get(), get(), get()) }
    factory<StationRepository> { NearbyStationRepository(get(), get()) }
    factory<BoundsSource> { MapBoundsRepository(get<ChargeHistoryGateway>(), ResultMapper()) }
    factory<BoundsLoader> { MapBoundsLoader(get()) }

    // Routes, the saved station a result names, and the address of a pinned point.
    factory<RouteRepository> { DirectionsRouteRepository(get()) }
    factory<RouteLoader> { SavedRouteLoader(get()) }
    factory<StationDetailSource> { SavedStationDetailSource() }
    factory<AddressResolver> { NearbyAddressResolver(get()) }

    // ExploreViewModel's repository; the PIN screens bind theirs in their own scopes.
    factory { BiometricRepository(get()) }

    // PlaceDetailViewModel's favourite save: the selected place is filterModule's one MapDataSource.
    factory<PlaceDetailProvider> { get<MapDataSource>() }
    factory<PlaceDetailSource> { PlaceDetailSourceImpl(get(), get()) }

    // The saved routes tab's view model (RouteSavedViewModel) reads the routes through it.
    factory<RouteSyncSource> { RouteSyncSourceImpl(get()) }

    // FilterFragment's view model.
    viewModel { FilterViewModel(get()) }
}
