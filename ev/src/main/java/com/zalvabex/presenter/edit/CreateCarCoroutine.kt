package com.zalvabex.presenter.edit

import kotlin.coroutines.Continuation

internal suspend fun EditMyCarViewModel.createCar() {
    sendEvent(EditMyCarAction.ShowLoading(true))
    // Navigation runs only after loading returns; a thrown error skips it.
    carBandRepository.loadCarBands()
    flashLoading()
    navigationState.navigateBack()
}

/** What FragmentActionLambda launches (Java) when the edit screen adds a car: runs [createCar]. */
class CreateCarCoroutine(private val viewModel: EditMyCarViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.createCar()
}
