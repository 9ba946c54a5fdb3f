package liststore

import wallet.WalletTransactionModel
import wallet.navigation.TransactionNavigator

/** The wallet transactions loaded so far, one singleton shared by TransactionRepositoryImpl and the list screen. */
interface ListStore : TransactionNavigator {
    fun getAll(): List<WalletTransactionModel>
    fun addAll(page: List<WalletTransactionModel>)
}

class ListStoreImpl : ListStore {
    /** Set to a fresh list by app.inject.ListStoreDef. */
    @JvmField
    var items: MutableList<WalletTransactionModel> = ArrayList()

    override fun getAll(): List<WalletTransactionModel> = items.toList()

    override fun addAll(page: List<WalletTransactionModel>) {
        items.addAll(page)
    }

    override fun reset() {
        items.clear()
    }
}
