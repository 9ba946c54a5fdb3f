package com.beldavik.presenter.starting

import android.content.Context
import com.fenriria.ev.R
import android.util.Log
import android.view.View
import app.charger.data.ChargerSessionPort
import app.charger.usecase.SessionUseCase
import app.charger.usecase.StartChargingUseCase
import app.model.SessionDetailModel
import app.ui.common.BaseViewModel
import app.viewstate.ViewStateStore
import kotlinx.coroutines.delay
import app.ui.common.launchSafely
import kotlin.coroutines.cancellation.CancellationException

/**
 * ViewModel responsible for handling the initiation of a charging session.
 */
class StartChargingViewModel(
    val startUseCase: StartChargingUseCase,
    val chargerStatusUseCase: SessionUseCase,
    val cancelReserveUseCase: ChargerSessionPort,
    val refreshUseCase: ViewStateStore
) : BaseViewModel() {

    /**
     * Set by loadChargerStatus; performCancelReserve reads its sessionId to know what to cancel.
     */
    var session: SessionDetailModel? = null

    /**
     * Starts the charging sequence, showing progress and reporting failures.
     */
    fun startCharging(context: Context) {
        sendEvent(StartingViewState.ShowProgress(View.VISIBLE))

        launchSafely(
            block = { performStartCharging(context) },
            onError = { error ->
                val message = error.message ?: context.getString(R.string.fail_message)
                sendEvent(StartingViewState.ShowStartingError(message))
            }
        )
    }

    /**
     * Starts charging for the current session, refreshes, waits and then shows the navigation dialog.
     */
    private suspend fun performStartCharging(context: Context) {
        // An empty session id skips start, refresh and the navigation dialog, but progress is
        // still hidden below.
        val sessionId = chargerStatusUseCase.getSession(null).sessionId

        if (sessionId.isNotEmpty()) {
            try {
                startUseCase.startCharging(sessionId, context)
                refreshUseCase.refresh()

                // wait 3s without blocking other coroutines
                delay(3000)

                sendEvent(StartingViewState.ShowNavigationDialog.INSTANCE)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("StartChargingViewModel", "performStartCharging , message : ${e.message}")
                e.printStackTrace()
                // The rewrap keeps only the message, so a null message reaches onError as null and
                // falls back to fail_message.
                throw Exception(e.message)
            }
        }

        // Hide progress once done
        sendEvent(StartingViewState.ShowProgress(View.GONE))
    }
}
