/*
 * Cancels the current reservation. With a null or empty session id it clears loading and shows an
 * error. Otherwise it shows loading, cancels through the repository, emits on logger3, goes back
 * and clears loading. The job class binds the view model and a context so this can run as a
 * suspend block.
 */
package com.beldavik.presenter.reserve

import android.content.Context
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

@Throws(Exception::class)
private suspend fun ReserveViewModel.performCancelReserve(context: Context) {
    try {
        val sessionId = currentSession?.sessionId
        if (sessionId == null || sessionId.isEmpty()) {
            sendEvent(ReserveEvent.Loading(false))
            sendEvent(ReserveEvent.ShowError("cancel reserve failed sessionId null"))
        } else {
            sendEvent(ReserveEvent.Loading(true))
            reserveRepository.cancelReserve(sessionId, context)
            logger3.emitEvent()
            sendEvent(ReserveEvent.Back.INSTANCE)
            sendEvent(ReserveEvent.Loading(false))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SummaryWalletViewModel", "performConfirm , message : ${e.message}")
        e.printStackTrace()
        // Other failures are logged and rethrown as a new Exception that carries only the original
        // message.
        throw Exception(e.message)
    }
}

/** The cancel the reserve screen's confirm dialog (reserve.ReserveConfirmListener, Java) launches: runs [performCancelReserve]. */
class PerformCancelReserveJob(
    private val viewModel: ReserveViewModel,
    private val context: Context,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.performCancelReserve(context)
}
