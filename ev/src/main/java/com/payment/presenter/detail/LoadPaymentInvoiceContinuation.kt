/*
 * Fetches the current transaction and reports it through sendEvent, with a ShowError event before
 * the fetch and ShowPaymentMethod followed by ShowLoading after it; FetchPaymentInvoice wraps this
 * as a no-argument suspend block.
 */
package com.payment.presenter.detail

import payment.summary.PaymentDependencies

suspend fun PaymentDependencies.loadPaymentInvoice() {
        sendEvent(PaymentSummaryEvent.ShowError.INSTANCE)
        // A null transaction id is passed on as an empty string; the fetch is never skipped.
        thirdDependency.fetchTransaction(firstDependency.getTransactionId() ?: "")
            .also { transaction ->
                sendEvent(PaymentSummaryEvent.ShowPaymentMethod(transaction))
                sendEvent(PaymentSummaryEvent.ShowLoading.INSTANCE)
            }
    }

/** loadPaymentInvoice as the block PaymentSummaryFragment launches; LoadPaymentInvoice handles its failure. */
class FetchPaymentInvoice(
    private val viewModel: PaymentDependencies,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadPaymentInvoice()
}
