/*
 * Creates a tax invoice for one order as a suspend lambda that emits Loading, sends the order
 * number and stored user reference to the tracker, then emits Idle and CreateSuccess.
 */
package com.gartevex.presenter

import paymentrequest.CreateTaxInvoiceRequest
import app.model.RequestTaxInvoiceModel
import kotlin.coroutines.Continuation

class CreateRequestTaxInvoiceCoroutine(
    private val viewModel: TaxInvoiceViewModel,
    private val orderNo: String
) : suspend () -> Unit {
    /** The form TaxInvoiceSubmitListener (Java) creates, with the completion it passes. */
    constructor(viewModel: TaxInvoiceViewModel, orderNo: String, completion: Continuation<*>?) : this(viewModel, orderNo)

    override suspend fun invoke() {
        viewModel.sendEvent(TaxInvoiceState.Loading.instance)
        // When taxInfo has not been loaded yet, the request goes out with an empty reference id.
        val refId = viewModel.taxInfo?.userRefId ?: ""
        val param = CreateTaxInvoiceRequest(orderNo, refId)
        val response = viewModel.tracker.execute(param)
        viewModel.sendEvent(TaxInvoiceState.Idle.instance)
        // If execute throws, neither Idle nor CreateSuccess is sent.
        viewModel.sendEvent(TaxInvoiceState.CreateSuccess(response as RequestTaxInvoiceModel))
    }
}
