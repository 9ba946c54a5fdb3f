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
