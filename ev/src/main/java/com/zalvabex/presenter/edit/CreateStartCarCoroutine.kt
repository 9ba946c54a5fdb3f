package com.zalvabex.presenter.edit

import destination.StartCarDestination

internal suspend fun EditMyCarViewModel.createStartCar() {
    sendEvent(EditMyCarAction.ShowLoading(true))
    // Navigation runs only after loading returns; a thrown error skips it.
    carBandRepository.loadCarBands()
    flashLoading()
    navigationState.navigateToStartCar(StartCarDestination)
}
