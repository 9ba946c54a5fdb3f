package com.zalvabex.presenter.edit

internal suspend fun EditMyCarViewModel.editCar() {
    sendEvent(EditMyCarAction.ShowLoading(true))
    // Navigation runs only after loading returns; a thrown error skips it.
    carConnectorRepository.loadConnectors()
    flashLoading()
    navigationState.navigateBack()
}
