/*
 * Suspend block that reserves the connector chosen in ReserveServiceViewModel, with its selected
 * price, and reports progress through the view model's events. It sends ShowLoading, then
 * reserves. On success it calls emitEvent and sends HideLoading then ReserveSuccess. Failures are
 * logged and rethrown for the caller to handle.
 */
package com.dalsania.presenter.reserve.services

import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

class ReserveServiceClickCoroutine(
    private val viewModel: ReserveServiceViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            viewModel.sendEvent(ReserveServiceEvent.ShowLoading.INSTANCE)
            // A missing station, EVSE or connector becomes an empty string, so reserve is still
            // called with it.
            val locationId = viewModel.stationStore.stationInfo?.id ?: ""
            val evseId = viewModel.selectedConnector?.first?.evseId ?: ""
            val connectorId = viewModel.selectedConnector?.second?.connectorId ?: ""

            viewModel.reserveRepository.reserve(
                ctx = context,
                locationId = locationId,
                evseId = evseId,
                connectorId = connectorId,
                reservetionPrice = viewModel.selectedPrice
            )

            viewModel.dependencies.emitEvent()
            viewModel.sendEvent(ReserveServiceEvent.HideLoading.INSTANCE)
            viewModel.sendEvent(ReserveServiceEvent.ReserveSuccess.INSTANCE)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ReserveServiceViewModel", "performReserveClick , message : " + e.message)
            e.printStackTrace()
            // Rethrows a plain Exception carrying only the message, so the original type and cause
            // are not passed on.
            throw Exception(e.message)
        }
    }


}
