/*
 * Reloads and publishes the car list after a deletion. When none remain it clears carUseCase, and
 * with clearAll set it also sends a ClearAllEvent on carSelection.
 */
package com.zalvabex.presenter.mycar

import events.ClearAllEvent

internal suspend fun MyCarViewModel.performDeleted(clearAll: Boolean) {
    sendEvent(MyCarViewState.Loading(true))
    val allCars = carRepository.loadCars()
    carUseCase.setCars(allCars)
    sendEvent(MyCarViewState.ShowData(allCars))
    sendEvent(MyCarViewState.Loading(false))
    if (allCars.isEmpty()) {
        carUseCase.clear()
        if (clearAll) {
            carUseCase.clear()
            carSelection.send(ClearAllEvent(clearAll))
        }
    }
}
