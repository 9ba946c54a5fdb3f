/*
 * Rejects a top-up below pageSize and otherwise runs it; with pageSize 100, 50 sends TopUpFail,
 * while 100 runs topUpUseCase and then TopUpSuccess.
 */
package com.wallet.presenter.topup

internal suspend fun TopUpViewModel.handleOnTopUp(analytics: String) {
    val selectedAmount = selectedAmount
    if (selectedAmount < pageSize) {
        sendEvent(TopUpEvent.TopUpFail)
    } else {
        topUpUseCase(selectedAmount, analytics)
        sendEvent(TopUpEvent.TopUpSuccess)
    }
}
