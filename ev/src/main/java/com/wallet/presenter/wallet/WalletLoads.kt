package com.wallet.presenter.wallet

import app.navigation.WalletViewModel
import kotlin.coroutines.Continuation

// Written from the callers (WalletViewModel, FragmentCallbacks.onRefresh, WalletFragment) and the
// error loggers' debug metadata (WalletViewModel.getMyWallet / getRecentTransactions).

/** How many transactions the wallet screen shows: the first page of the transaction list. */
private const val RECENT_TRANSACTIONS_SIZE = 10

/** getMyWallet: the wallet from the repository, posted as GetMyWalletSuccess. */
fun loadWalletBalance(viewModel: WalletViewModel): suspend () -> Unit = {
    viewModel.sendEvent(WalletState.GetMyWalletSuccess(viewModel.launcher.getMyWallet()))
}

/** getRecentTransactions: the newest transactions (page 1), posted as GetRecentTransactionSuccess. */
fun loadRecentTransactions(viewModel: WalletViewModel): suspend () -> Unit = {
    val transactions = viewModel.eventHandler.getTransactionList(1, RECENT_TRANSACTIONS_SIZE)
    viewModel.sendEvent(WalletState.GetRecentTransactionSuccess(transactions))
}

/** loadWalletBalance as the block WalletFragment launches from Java. */
class GetMyWalletContinuation(
    private val viewModel: WalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = loadWalletBalance(viewModel)()
}

/** loadRecentTransactions as the block WalletFragment launches from Java. */
class GetRecentTransactionContinuation(
    private val viewModel: WalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = loadRecentTransactions(viewModel)()
}
