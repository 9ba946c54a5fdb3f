package com.dalsania.presenter.reserve.services

import android.content.Context
import android.util.Log

class ReserveServiceClickCoroutine(
    private val viewModel: ReserveServiceViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        try {
            viewModel.sendEvent(ReserveServiceEvent.ReserveCancelled)
            // A missing station, EVSE or connector becomes an empty id, which is still passed to
            // reserve.
            val locationId = viewModel.stationState.stationInfo?.id ?: ""
            val evseId = viewModel.selectedConnector?.first?.evseId ?: ""
            val connectorId = viewModel.selectedConnector?.second?.connectorId ?: ""

            viewModel.eventChannel.reserve(
                ctx = context,
                locationId = locationId,
                evseId = evseId,
                connectorId = connectorId,
                reservetionPrice = viewModel.selectedPriceHour
            )

            viewModel.navigator.emitEvent()
            viewModel.sendEvent(ReserveServiceEvent.ReserveDone)
            viewModel.sendEvent(ReserveServiceEvent.NavigateToCharge)
        } catch (e: Exception) {
            Log.e("ReserveServiceViewModel", "performReserveClick , message : " + e.message)
            e.printStackTrace()
            // Rethrown as a plain Exception with only the message. The original type and cause are
            // not attached.
            throw Exception(e.message)
        }
    }


}
