package app.navigation

import app.ui.common.BaseViewModel
import app.viewstate.ViewStateStore
import app.wallet.data.WalletRepository
import com.wallet.presenter.wallet.loadRecentTransactions
import com.wallet.presenter.wallet.loadWalletBalance
import events.EventHandler
import app.ui.common.launchSafely
import app.ui.common.launchDataLoad

class WalletViewModel(
    val walletRepository: ViewStateStore,
    val launcher: WalletRepository,
    val eventHandler: EventHandler
) : BaseViewModel() {
    init {
        launchDataLoad(this) {
            // Collection keeps running for as long as the launched coroutine lives.
            walletRepository.progress.collect {
                when (it) {
                    // Only this action id reloads balance and transactions; any other value is
                    // ignored.
                    R.id.action_myWalletFragment_to_walletTopUpFragment -> {
                        launchSafely(loadWalletBalance(this@WalletViewModel), GetMyWalletErrorLogger())
                        launchSafely(loadRecentTransactions(this@WalletViewModel), GetRecentTransactionsErrorLogger())
                    }
                }
            }
        }
    }
}
