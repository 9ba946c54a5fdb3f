package wallet.data

import wallet.WalletTransactionModel

/** Pages of the wallet's transactions (page numbers start at 1). */
interface TransactionHistoryRepository {
    suspend fun getTransactionList(page: Int, size: Int): List<WalletTransactionModel>
}
