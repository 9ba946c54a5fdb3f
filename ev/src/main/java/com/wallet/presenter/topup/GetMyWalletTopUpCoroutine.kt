/*
 * Fetches the wallet and sends it in one success event; a throwing fetch sends none.
 */
package com.wallet.presenter.topup

internal suspend fun TopUpViewModel.handleGetMyWallet() {
    val wallet = repository.getMyWallet()
    sendEvent(TopUpEvent.GetWalletSuccess(wallet))
}
