package com.zalvabex.presenter.edit

internal suspend fun EditMyCarViewModel.createCar() {
    sendEvent(EditMyCarAction.ShowLoading(true))
    // Navigation runs only after loading returns; a thrown error skips it.
    carBandRepository.loadCarBands()
    flashLoading()
    navigationState.navigateBack()
}
