package com.wallet.presenter.topup

import app.ui.common.ViewEvent

/** Events of the top-up screen, sent by TopUpViewModel and rendered by TopUpFragment. */
sealed class TopUpEvent : ViewEvent {
    class SetTopUpEnabled(@JvmField val isEnabled: Boolean) : TopUpEvent()
    class GetWalletSuccess(@JvmField val wallet: Any?) : TopUpEvent()
    class GetTopUpListSuccess(@JvmField val topUpList: List<Pair<Int, Boolean>>, @JvmField val minimumAmount: Int) : TopUpEvent()
    object TopUpFail : TopUpEvent()
    object TopUpSuccess : TopUpEvent()
}
