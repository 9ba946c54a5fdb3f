/*
 * Fetches payment methods once, then replays the cached list and selection on later calls, sending
 * loading, list, selector and hide events in the same order on both paths; LoadPaymentMethodAction
 * wraps it as a suspend block.
 */
package com.payment.presenter.method

import payment.method.PaymentMethodViewModel

suspend fun PaymentMethodViewModel.loadPaymentMethod() {
        sendEvent(PaymentMethodEvent.ShowLoading.INSTANCE)

        if (selectedPayment != null) {
            sendEvent(PaymentMethodEvent.ShowPaymentList(paymentList))
            sendEvent(PaymentMethodEvent.UpdateSelector(currentIndex))
            sendEvent(PaymentMethodEvent.HideLoading.INSTANCE)
        } else {
            source.getPaymentMethods().also {
                paymentList = it
                // indexOfFirst gives -1 when no method is active, so getOrNull leaves
                // selectedPayment null, the next call fetches again and UpdateSelector receives
                // -1; with [inactive, active] the index is 1.
                currentIndex = paymentList.indexOfFirst { it.isActive }
                selectedPayment = paymentList.getOrNull(currentIndex)
                sendEvent(PaymentMethodEvent.ShowPaymentList(paymentList))
                sendEvent(PaymentMethodEvent.UpdateSelector(currentIndex))
                sendEvent(PaymentMethodEvent.HideLoading.INSTANCE)
            }
        }
    }

/** loadPaymentMethod as the block PaymentMethodFragment.onViewCreated hands to launch. */
class LoadPaymentMethodAction(
    private val viewModel: PaymentMethodViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadPaymentMethod()
}
