/*
 * Asks the repository to load a page, then emits everything historyStore holds, wrapped in
 * progress and error events for the fragment.
 */
package com.cytalor.presenter.history

import chargehistory.ChargingHistoryViewModel

suspend fun ChargingHistoryViewModel.fetchChargingHistory(page: Int) {

    sendEvent(ChargingHistoryState.Empty.INSTANCE)

    repository.loadHistory(page)

    val chargingHistory = historyStore.getAll()

    // An empty store leads to the error view; otherwise Idle hides it before the list is sent.
    if(chargingHistory.isEmpty()) sendEvent(ChargingHistoryState.Error.INSTANCE)
    else {
        sendEvent(ChargingHistoryState.Idle.INSTANCE)
        sendEvent(ChargingHistoryState.ChargingHistoryLoaded(chargingHistory))
    }

    sendEvent(ChargingHistoryState.Loading.INSTANCE)
}
