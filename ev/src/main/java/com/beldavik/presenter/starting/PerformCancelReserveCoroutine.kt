/*
 * Uses the session field of StartChargingViewModel, so that field must be set first; after
 * cancelling, it refreshes the view state store before emitting NavigateBack and HideProgress.
 */
package com.beldavik.presenter.starting

import android.content.Context
import android.util.Log
import app.log.Logger2 as Logger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Cancels the current reservation when a session id exists, then navigates back.
 */
suspend fun StartChargingViewModel.performCancelReserve(context: Context) {
    val sessionId = session?.sessionId

    // A null session and an empty id both return here, before any use case runs.
    if (sessionId.isNullOrEmpty()) {
        sendEvent(StartingViewState.HideProgress.INSTANCE)
        Logger.tag("MEA_LOG")
        Logger.d("cancel reserve failed sessionId null")
        return
    }

    try {
        sendEvent(StartingViewState.NavigateToCharging.INSTANCE)
        cancelReserveUseCase.cancelReserve(sessionId, context)
        refreshUseCase.refresh()

        // Trigger back navigation via state event
        sendEvent(StartingViewState.NavigateBack.INSTANCE)
        sendEvent(StartingViewState.HideProgress.INSTANCE)
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched so that it is not logged as a failure.
        throw e
    } catch (e: Exception) {
        Log.e("StartChargingViewModel", "performCancelReserve , message : ${e.message}")
        e.printStackTrace()
        throw Exception(e.message)
    }
}
