package app.wallet.viewmodel

import app.navigation.WalletViewModel

 fun WalletViewModel.loadMyWalletCoroutine() = launch<Any> {
        postUi(WalletUiState.OnLoading)
        val response = walletRepository.fetchWallet()
        // Posted only if fetchWallet returns without throwing.
        postUi(WalletUiState.OnSuccess(response))
    }
