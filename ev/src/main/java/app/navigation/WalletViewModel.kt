/*
 * Reloads the wallet balance and recent transactions whenever the view-state store's progress flow
 * emits the top-up navigation action id, for as long as that collection keeps running.
 */
package app.navigation

import app.ui.common.BaseViewModel
import app.viewstate.ViewStateStore
import app.wallet.data.WalletRepository
import com.wallet.presenter.wallet.loadRecentTransactions
import com.wallet.presenter.wallet.loadWalletBalance
import walletdata.TransactionRepository
import com.fenriria.ev.R
import app.ui.common.launchSafely
import app.ui.common.launchDataLoad

class WalletViewModel(
    val walletRepository: ViewStateStore,
    val launcher: WalletRepository,
    val eventHandler: TransactionRepository
) : BaseViewModel() {
    init {
        launchDataLoad {
            walletRepository.progress.collect {
                when (it) {
                    // Every other emitted value is ignored, and the two loads run as separate
                    // launches, so neither waits for the other.
                    R.id.action_myWalletFragment_to_walletTopUpFragment -> {
                        launchSafely(loadWalletBalance(this@WalletViewModel), GetMyWalletErrorLogger(2, null))
                        launchSafely(loadRecentTransactions(this@WalletViewModel), GetRecentTransactionsErrorLogger(2, null))
                    }
                }
            }
        }
    }
}
