package com.beldavik.presenter.charging

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * Stops charging for the current session and reports the outcome.
 */
@Throws(Exception::class)
private suspend fun ChargingViewModel.performStopCharging() {
    try {
        sendEvent(ChargingEvent.Refresh.INSTANCE)
        // A missing session still calls the API, with an empty id.
        val sessionId = chargerInfo?.sessionId ?: ""
        val responseBody = stopChargingApi(sessionId)
        sessionManager.emitEvent()
        sendEvent(ChargingEvent.Finish.INSTANCE)
        // Only this status code clears loading and restarts; any other sends the response as
        // success.
        if (responseBody.statusApiCode == "P0001") {
            loadingState.value = false
            sendEvent(ChargingEvent.Start.INSTANCE)
        } else sendEvent(ChargingEvent.StopChargingSuccess(responseBody))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("ChargingViewModel", "performStopCharging , message : ${e.message}")
        e.printStackTrace()
        // Only the message is carried into the new exception.
        throw Exception(e.message)
    }
}

/** performStopCharging as the suspend block the stop buttons hand to the view model's launch; completion is unused. */
class PerformStopChargingContinuation(
    private val viewModel: ChargingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.performStopCharging()
}
