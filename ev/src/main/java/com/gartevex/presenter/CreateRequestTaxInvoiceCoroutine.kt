package com.gartevex.presenter

import request.CreateTaxInvoiceRequest

class CreateRequestTaxInvoiceCoroutine(
    private val viewModel: TaxInvoiceViewModel,
    private val orderNo: String
) {
    suspend operator fun invoke() {
        viewModel.sendEvent(TaxInvoiceState.Loading.instance)
        // With no stored tax id, the request is still sent, using an empty reference.
        val refId = viewModel.taxRepository.getTaxId() ?: ""
        val param = CreateTaxInvoiceRequest(orderNo, refId)
        val response = viewModel.tracker.createRequestTaxInvoice(param)
        // Loading is cleared before the result event. A throw above skips both.
        viewModel.sendEvent(TaxInvoiceState.Idle.instance)
        viewModel.sendEvent(TaxInvoiceState.CreateSuccess(response))
    }
}
