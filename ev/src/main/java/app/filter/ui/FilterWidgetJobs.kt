package app.filter.ui

import kotlin.coroutines.Continuation

// The two loads FilterWidget.bind launches with BaseViewModel.launchDataLoad, as suspend
// function objects (as in app.filter.checker.FilterCheckerJobs).

class LoadFilterContinuation(private val viewModel: FilterWidgetViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadFilter()
}

class ObserveFilterDataContinuation(private val viewModel: FilterWidgetViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.observeFilterDataUpdated()
}
