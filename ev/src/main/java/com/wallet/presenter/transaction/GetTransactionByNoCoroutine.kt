/*
 * Fetches a transaction by number and sends it in GetTransactionByNoSuccess, with Dismissed before
 * the fetch and HideLoading after it. The class carries the view model and number as a no-argument
 * suspend block.
 */
package com.wallet.presenter.transaction

import app.ui.adapters.TransactionDetailViewModel

internal suspend fun TransactionDetailViewModel.handleGetTransactionByNo(transactionNo: String) {
    sendEvent(TransactionDetailState.Dismissed.INSTANCE)
    // If this throws, neither following event is sent.
    val transaction = repository.getTransactionByNo(transactionNo)
    sendEvent(TransactionDetailState.HideLoading.INSTANCE)
    sendEvent(TransactionDetailState.GetTransactionByNoSuccess(transaction))
}

/** handleGetTransactionByNo as the block TransactionDetailFragment launches; GetTransactionByNoContinuation handles its failure. */
class GetTransactionByNoCoroutine(
    private val viewModel: TransactionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val transactionNo: String,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.handleGetTransactionByNo(transactionNo)
}
