/*
 * Loads the top-up options: the pair's first part becomes pageSize, the minimum handleOnTopUp
 * checks, and each second-part amount is paired with false.
 */
package com.wallet.presenter.topup

internal suspend fun TopUpViewModel.handleGetTopUp() {
    val topUp = analyticsTracker.getTopUp()
    pageSize = topUp.first.toInt()

    val topUpList = topUp.second.map { Pair(it.toInt(), false) }

    sendEvent(TopUpEvent.GetTopUpListSuccess(topUpList, pageSize))
}
