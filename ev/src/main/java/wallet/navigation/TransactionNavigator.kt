package wallet.navigation

/** Where the transaction list stands between pages; reset() makes the next load start again from page 1. */
interface TransactionNavigator {
    fun reset()
}
