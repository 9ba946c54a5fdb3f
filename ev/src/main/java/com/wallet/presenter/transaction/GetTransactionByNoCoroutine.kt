package com.wallet.presenter.transaction

import app.ui.adapters.TransactionDetailViewModel

internal suspend fun TransactionDetailViewModel.handleGetTransactionByNo(transactionNo: String) {
    sendEvent(TransactionDetailState.Dismissed.INSTANCE)
    val transaction = repository.getTransactionByNo(transactionNo)
    // HideLoading and the result are sent only after a successful fetch.
    sendEvent(TransactionDetailState.HideLoading.INSTANCE)
    sendEvent(TransactionDetailState.GetTransactionByNoSuccess(transaction))
}
