package com.zalvabex.presenter.selector.carband

import app.vehicle.VehicleDetailsCoordinator

internal suspend fun VehicleDetailsCoordinator.loadDataList() {
    // If loadVehicles throws, ShowLoading(false) is never sent and loading stays on.
    sendEvent(CarBandState.ShowLoading(true))
    val result = vehicleRepository.loadVehicles()
    sendEvent(CarBandState.ShowData(result))
    sendEvent(CarBandState.ShowLoading(false))
}
