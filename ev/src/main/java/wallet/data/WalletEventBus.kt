package wallet.data

import wallet.WalletTransactionModel

/** Cancels a pending top-up and returns the transaction as it now stands. */
interface WalletEventBus {
    suspend fun cancelTopUp(transactionNo: String): WalletTransactionModel
}
