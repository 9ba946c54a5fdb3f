/*
 * Fetches a session summary, emitting Done before the call and then Loading and the summary after
 * it.
 */
package com.beldavik.presenter.summary

import com.beldavik.presenter.summary.ChargerSummaryViewModel

suspend fun ChargerSummaryViewModel.fetchChargerSummary(sessionId: String) {
        sendEvent(ChargerSummaryState.Done.INSTANCE)
        val summary = chargerSummaryUseCase.toSummaryModel(sessionId)
        // getTaxInvoicePDF reads this receiptNo when it builds its request.
        receiptNo = summary.receiptNo
        transactionNo = summary.transactionNo
        sendEvent(ChargerSummaryState.Loading.INSTANCE)
        sendEvent(ChargerSummaryState.SetChargerSummary(summary))
    }
