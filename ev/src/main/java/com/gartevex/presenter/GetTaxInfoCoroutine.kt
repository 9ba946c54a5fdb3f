/*
 * Fetches tax info, keeps it on the view model for later invoice requests, and emits Loading,
 * Idle, then TaxInfoSuccess.
 */
package com.gartevex.presenter

class GetTaxInfoCoroutine(
    private val viewModel: TaxInvoiceViewModel
) {
    suspend operator fun invoke() {
        viewModel.sendEvent(TaxInvoiceState.Loading.instance)
        val response = viewModel.taxInvoiceUseCase.getTaxInfo()
        viewModel.taxInfo = response
        viewModel.sendEvent(TaxInvoiceState.Idle.instance)
        viewModel.sendEvent(TaxInvoiceState.TaxInfoSuccess(response))
    }
}
