package com.wallet.presenter.transaction

import app.ui.adapters.TransactionDetailViewModel

internal suspend fun TransactionDetailViewModel.handleGetReceiptByNo(receiptNo: String) {
    sendEvent(TransactionDetailState.Dismissed.INSTANCE)
    val receipt = navigator.getReceiptByNo(receiptNo)
    // If the lookup throws, HideLoading and the success event are skipped.
    sendEvent(TransactionDetailState.HideLoading.INSTANCE)
    sendEvent(TransactionDetailState.GetReceiptByNoSuccess(receipt))
}
