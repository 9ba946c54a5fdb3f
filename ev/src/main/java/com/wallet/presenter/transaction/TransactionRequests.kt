package com.wallet.presenter.transaction

import app.ui.adapters.AllTransactionViewModel
import app.ui.adapters.TransactionDetailViewModel
import kotlin.coroutines.Continuation

/** Loads page [page] of the list; the Java listeners launch it with LoadTransactionsResult. */
class LoadTransactionsRequest(
    private val viewModel: AllTransactionViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.handleFetchTransactionList(page)
}

/** Cancels the top-up [transactionNo] once the user confirms (DialogConfirmListener kind 0), with ConfirmTransactionResult. */
class ConfirmTransactionRequest(
    private val viewModel: TransactionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val transactionNo: String,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.handleCancelTopUp(transactionNo)
}
