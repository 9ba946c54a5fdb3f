/*
 * Looks up a session's tax invoice request details, emitting Done before the lookup and then
 * Loading and ShowRequestTaxInvoiceInfo with the result.
 */
package com.beldavik.presenter.summary

import com.beldavik.presenter.summary.ChargerSummaryViewModel

suspend fun ChargerSummaryViewModel.fetchRequestTaxInvoice(sessionId: String){
    sendEvent(ChargerSummaryState.Done.INSTANCE)
    val dataResponse = requestTaxInvoiceUseCase.toChargerDetail(sessionId)
    sendEvent(ChargerSummaryState.Loading.INSTANCE)
    sendEvent(ChargerSummaryState.ShowRequestTaxInvoiceInfo(dataResponse))
}
