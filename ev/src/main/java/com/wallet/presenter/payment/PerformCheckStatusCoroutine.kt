/*
 * Checks one payment's status and drives the payment screen through a fixed run of events. It
 * sends optional loading, then the pending state, the fetched transaction and its details. The
 * extension function holds the steps, and the class wraps them as a no-argument suspend block that
 * carries its arguments.
 */
package com.wallet.presenter.payment

import lorvilin.presenter.LorviLinPaymentViewModel

internal suspend fun LorviLinPaymentViewModel.handlePerformCheckStatus(showLoading: Boolean, paymentId: String) {
    if (showLoading) {
        sendEvent(PaymentEvent.ShowLoading.INSTANCE)
    }
    sendEvent(PaymentEvent.ShowPendingState.INSTANCE)
    val response = delegate.fetchTransaction(paymentId)
    sendEvent(PaymentEvent.SetTransactionData(response))
    if (showLoading) {
        sendEvent(PaymentEvent.HideLoading.INSTANCE)
    }
    sendEvent(PaymentEvent.ShowPaymentDetails.INSTANCE)
    // Only the exact string COMPLETED sends the alert; any other status sends the notice only when
    // showLoading is false.
    if (response.status == "COMPLETED") {
        sendEvent(PaymentEvent.ShowAlert.INSTANCE)
    } else if (!showLoading) {
        sendEvent(PaymentEvent.ShowNotice.INSTANCE)
    }
    sendEvent(PaymentEvent.ShowPaymentDetails.INSTANCE)
}

/** The status check LorviLinPaymentFragment.onViewCreated launches: runs [handlePerformCheckStatus]. */
class PerformCheckStatusCoroutine(
    private val showLoading: Boolean,
    private val viewModel: LorviLinPaymentViewModel,
    private val paymentId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.handlePerformCheckStatus(showLoading, paymentId)
}
