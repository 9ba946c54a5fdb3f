package com.zalvabex.presenter.edit

import kotlin.coroutines.Continuation

import destination.StartCarDestination

internal suspend fun EditMyCarViewModel.createStartCar() {
    sendEvent(EditMyCarAction.ShowLoading(true))
    // Navigation runs only after loading returns; a thrown error skips it.
    carBandRepository.loadCarBands()
    flashLoading()
    navigationState.navigateToStartCar(StartCarDestination)
}

/** What FragmentActionLambda launches (Java) when the edit screen adds the first car at start: runs [createStartCar]. */
class CreateStartCarCoroutine(private val viewModel: EditMyCarViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.createStartCar()
}
