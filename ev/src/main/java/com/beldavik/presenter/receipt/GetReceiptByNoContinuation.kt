package com.beldavik.presenter.receipt

import receipt.ReceiptDependencyHolder

internal suspend fun ReceiptDependencyHolder.getReceiptByNo(walletNo: String) {
    sendEvent(ReceiptViewState.ProgressShown.INSTANCE)
    val receipt = dependency.getReceiptByNo(walletNo)
    // If the lookup throws, ProgressHidden is never sent.
    sendEvent(ReceiptViewState.ProgressHidden.INSTANCE)
    sendEvent(ReceiptViewState.Success(receipt))
}
