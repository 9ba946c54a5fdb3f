/*
 * Emits Done, requests the tax invoice PDF for the view model's current receiptNo, then emits the
 * PDF before Loading.
 */
package com.beldavik.presenter.summary

import com.beldavik.presenter.summary.ChargerSummaryViewModel
import app.response.TaxInvoicePdfResponse

suspend fun ChargerSummaryViewModel.getTaxInvoicePDF() {
    sendEvent(ChargerSummaryState.Done.INSTANCE)

    val rNo = receiptNo
    val dataResponse = taxInvoicePdfUseCase.summarize(rNo) as TaxInvoicePdfResponse

    sendEvent(ChargerSummaryState.ShowTaxInvoicePdf(dataResponse))
    sendEvent(ChargerSummaryState.Loading.INSTANCE)
}
