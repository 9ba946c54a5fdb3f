package com.zalvabex.presenter.selector.carmodel

import carmodel.CarModelViewModel

internal suspend fun CarModelViewModel.loadDataList() {
    sendEvent(CarModelUiState.ShowLoading(true))
    // All vehicles are loaded; narrowing to the selected band happens below, not in the
    // repository.
    val result = vehicleRepository.loadVehicles()
    // Models of the band matching the current selection, or none
    sendEvent(
        CarModelUiState.ShowData(
            result.firstOrNull { it.value == carSelection.current()?.band?.value }?.models.orEmpty()
        )
    )
    sendEvent(CarModelUiState.ShowLoading(false))
}
