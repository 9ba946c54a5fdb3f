package com.zalvabex.presenter.edit

import kotlin.coroutines.Continuation

internal suspend fun EditMyCarViewModel.editCar() {
    sendEvent(EditMyCarAction.ShowLoading(true))
    // Navigation runs only after loading returns; a thrown error skips it.
    carConnectorRepository.loadConnectors()
    flashLoading()
    navigationState.navigateBack()
}

/** What FragmentActionLambda launches (Java) when the edit screen saves an edited car: runs [editCar]. */
class EditCarCoroutine(private val viewModel: EditMyCarViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.editCar()
}
