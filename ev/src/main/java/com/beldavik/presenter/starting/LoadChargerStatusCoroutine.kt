package com.beldavik.presenter.starting

/**
 * Loads the current charging session and publishes it.
 */
suspend fun StartChargingViewModel.loadChargerStatus() {
    sendEvent(StartingViewState.NavigateToCharging.INSTANCE)
    // Stored so that performCancelReserve can read the session id later.
    session = chargerStatusUseCase.getSession(null)
    sendEvent(StartingViewState.ShowSessionData(session))
    sendEvent(StartingViewState.HideProgress.INSTANCE)
}

/** loadChargerStatus as the suspend block the start-charging screen hands to the view model's launch; completion is unused. */
class LoadChargerStatusCoroutine(
    private val viewModel: StartChargingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadChargerStatus()
}
