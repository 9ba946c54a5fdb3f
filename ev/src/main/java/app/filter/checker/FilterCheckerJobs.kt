package app.filter.checker

import kotlin.coroutines.Continuation

// The jobs the filter sheets launch on FilterCheckerViewModel, as the suspend function objects
// BaseViewModel.launchSafely/launchDataLoad take (block, then failure handler).

/** FilterSheet's load: the list of its filter type. */
class LoadChargerTypeJob(private val viewModel: FilterCheckerViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadChargerType()
}

/** FilterSheet's load failure: the sheet shows no list. */
class LoadChargerListJob(private val viewModel: FilterCheckerViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.sendEvent(FilterEvent.ClearEvent.INSTANCE)
    }
}

/** DisplayStationFilterSheet's load: the display station choices. */
class LoadChargerAvailableTypeJob(private val viewModel: FilterCheckerViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadChargerAvailableType()
}

/** DisplayStationFilterSheet's load failure: the sheet shows no choice. */
class LoadChargerFilterJob(private val viewModel: FilterCheckerViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.sendEvent(FilterEvent.ClearEvent.INSTANCE)
    }
}

class PerformConfirmJob(private val viewModel: FilterCheckerViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.performConfirm()
}

class PerformAvailableConfirmJob(private val viewModel: FilterCheckerViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.performAvailableConfirm()
}
