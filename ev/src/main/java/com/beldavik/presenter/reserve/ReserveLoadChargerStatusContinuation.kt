/*
 * Loads the charger session into currentSession and shows it between Loading(true) and
 * Loading(false). When the charger isn't free, it fetches the navigator's session, and a COMPLETED
 * status triggers navigation.
 */
package com.beldavik.presenter.reserve

private suspend fun ReserveViewModel.loadChargerStatus() {
    sendEvent(ReserveEvent.Loading(true))
    currentSession = chargerApi.invoke(null)
    sendEvent(ReserveEvent.ShowData(currentSession!!))
    // A null free value does not equal false, so the completion check is skipped in that case too.
    if (currentSession?.free == false) {
        val sessionId = navigator.getSessionId() ?: ""
        val responseBody = sessionStore.execute(sessionId)
        val isComplete = responseBody.status == "COMPLETED"
        if (isComplete) sendEvent(ReserveEvent.Navigate.INSTANCE)
    }
    sendEvent(ReserveEvent.Loading(false))
}

/** The load ReserveFragment (Java) launches once its listeners are set: runs [loadChargerStatus]. */
class LoadChargerStatusAction(
    private val viewModel: ReserveViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadChargerStatus()
}
