package app.di5

import app.filter.FilterSelectorViewModel
import app.filter.checker.FilterCheckerViewModel
import app.filter.model.FilterDataStore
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
}
