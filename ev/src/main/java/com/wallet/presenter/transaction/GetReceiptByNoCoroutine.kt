/*
 * Fetches a receipt by number between Dismissed and HideLoading events, then sends it in a success
 * event. The class holds the view model and number so the fetch can be launched as a no-argument
 * suspend block.
 */
package com.wallet.presenter.transaction

import app.ui.adapters.TransactionDetailViewModel

internal suspend fun TransactionDetailViewModel.handleGetReceiptByNo(receiptNo: String) {
    sendEvent(TransactionDetailState.Dismissed.INSTANCE)
    val receipt = navigator.getReceiptByNo(receiptNo)
    sendEvent(TransactionDetailState.HideLoading.INSTANCE)
    sendEvent(TransactionDetailState.GetReceiptByNoSuccess(receipt))
}

/** handleGetReceiptByNo as the block TransactionDetailFragment launches; GetReceiptByNoContinuation handles its failure. */
class GetReceiptByNoCoroutine(
    private val viewModel: TransactionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val receiptNo: String,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.handleGetReceiptByNo(receiptNo)
}
