/*
 * Shows loading, fetches every car, stores the list in carUseCase, then publishes it and ends
 * loading.
 */
package com.zalvabex.presenter.mycar

internal suspend fun MyCarViewModel.loadData() {
    sendEvent(MyCarViewState.Loading(true))
    val allCars = carRepository.loadCars()
    carUseCase.setCars(allCars)
    sendEvent(MyCarViewState.ShowData(allCars))
    sendEvent(MyCarViewState.Loading(false))
}
