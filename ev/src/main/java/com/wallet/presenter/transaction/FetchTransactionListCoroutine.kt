/*
 * Loads one 30-item page of transactions and reports through list events: Empty before the fetch,
 * then Failure and the list after it, and Loading when page 1 is empty.
 */
package com.wallet.presenter.transaction

import app.ui.adapters.AllTransactionViewModel
import app.ui.common.launchSafely

/** Loads page [page] of the list; a failure sends Failure. */
internal fun AllTransactionViewModel.fetchTransactionList(page: Int) =
    launchSafely({ handleFetchTransactionList(page) }, { sendEvent(TransactionListState.Failure.INSTANCE) })

internal suspend fun AllTransactionViewModel.handleFetchTransactionList(page: Int) {
    sendEvent(TransactionListState.Empty.INSTANCE)
    val transactionList = repository.getTransactionList(page, 30)
    sendEvent(TransactionListState.Failure.INSTANCE)
    sendEvent(TransactionListState.GetTransactionSuccess(transactionList))
    // Later pages may be empty without that event.
    if (transactionList.isEmpty() && page == 1) {
        sendEvent(TransactionListState.Loading.INSTANCE)
    }
}
