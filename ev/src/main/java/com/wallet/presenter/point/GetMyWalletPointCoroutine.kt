/*
 * Fetches the wallet and sends loading, loaded, then success with it; a failed fetch sends nothing
 * after loading.
 */
package com.wallet.presenter.point

internal suspend fun MyPointViewModel.handleGetMyPoint() {
    sendEvent(MyPointEvent.MyPointLoading)
    val wallet = repository.getMyWallet()
    sendEvent(MyPointEvent.MyPointLoaded)
    sendEvent(MyPointEvent.GetMyPointSuccess(wallet))
}
