package com.zalvabex.presenter.selector.carmodel

import carmodel.CarModelViewModel
import kotlin.coroutines.Continuation
import vehicle.model.VehicleModel

internal suspend fun CarModelViewModel.loadDataList() {
    sendEvent(CarModelUiState.ShowLoading(true))
    // All vehicles are loaded; narrowing to the selected band happens below, not in the
    // repository.
    @Suppress("UNCHECKED_CAST")
    val result = vehicleRepository.load() as List<VehicleModel>
    // Models of the band matching the current selection, or none
    sendEvent(
        CarModelUiState.ShowData(
            result.firstOrNull { it.value == carSelection.current()?.band?.value }?.models.orEmpty()
        )
    )
    sendEvent(CarModelUiState.ShowLoading(false))
}

/** The load CarModelFragment launches from Java: runs [loadDataList]. */
class CarModelLoadDataContinuation(private val viewModel: CarModelViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadDataList()
}
