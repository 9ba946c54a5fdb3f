/*
 * Cancels a top-up by number, sending Dismissed before the call and HideLoading then
 * CancelTopUpSuccess after it; a throw skips both.
 */
package com.wallet.presenter.transaction

import app.ui.adapters.TransactionDetailViewModel

internal suspend fun TransactionDetailViewModel.handleCancelTopUp(transactionNo: String) {
    sendEvent(TransactionDetailState.Dismissed.INSTANCE)
    val transaction = eventBus.cancelTopUp(transactionNo)
    sendEvent(TransactionDetailState.HideLoading.INSTANCE)
    sendEvent(TransactionDetailState.CancelTopUpSuccess(transaction))
}
