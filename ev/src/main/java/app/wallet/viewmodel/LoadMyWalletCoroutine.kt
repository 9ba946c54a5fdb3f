/*
 * Launches work on the view model that posts a loading state, fetches the wallet from the
 * repository, then posts it as success.
 */
package app.wallet.viewmodel

import app.wallet.viewmodel.KoinDependency as WalletViewModel
import app.ui.common.launch

 fun WalletViewModel.loadMyWalletCoroutine() = launch<Any> {
        postUi(WalletUiState.OnLoading)
        val response = walletRepository.fetchWallet()
        // Posted only if fetchWallet returns without throwing.
        postUi(WalletUiState.OnSuccess(response))
    }
