package com.cytalor.presenter.edit.gender

import gender.GenderSelectorViewModel
import kotlin.coroutines.Continuation

/** The gender load GenderSelectorFragment launches: runs [loadDataCoroutine] on its view model. */
class GenderListLoader(private val viewModel: GenderSelectorViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadDataCoroutine()
}
