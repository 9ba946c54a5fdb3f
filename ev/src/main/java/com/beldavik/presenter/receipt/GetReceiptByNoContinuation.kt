package com.beldavik.presenter.receipt

import receipt.ReceiptDependencyHolder

internal suspend fun ReceiptDependencyHolder.getReceiptByNo(walletNo: String) {
    sendEvent(ReceiptViewState.ProgressShown.INSTANCE)
    val receipt = dependency.getReceiptByNo(walletNo)
    // If the lookup throws, ProgressHidden is never sent.
    sendEvent(ReceiptViewState.ProgressHidden.INSTANCE)
    sendEvent(ReceiptViewState.Success(receipt))
}

/** The load ReceiptFragment (Java) launches with the receipt number of its arguments: runs [getReceiptByNo]. */
class GetReceiptByNoContinuation(
    private val holder: ReceiptDependencyHolder,
    completion: kotlin.coroutines.Continuation<*>?,
    private val walletNo: String
) : suspend () -> Unit {
    override suspend fun invoke() = holder.getReceiptByNo(walletNo)
}
