package app.filter.connector

import kotlin.coroutines.Continuation

// The jobs the connector sheet launches on FilterConnectorViewModel, as the suspend function
// objects BaseViewModel.launch/launchDataLoad take (as in FilterCheckerJobs).

/** FilterBottomSheetFragment's load: the connector and charger lists of the stored filter. */
class ChargerTypeLoader(private val viewModel: FilterConnectorViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadChargerType()
}

/** The sheet's confirm button: saves the filter. */
class PerformConnectorConfirmJob(private val viewModel: FilterConnectorViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.performConfirm()
}
