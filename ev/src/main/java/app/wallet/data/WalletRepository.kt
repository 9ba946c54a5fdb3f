package app.wallet.data

/** The user's wallet: WalletRepositoryImp reads it from the payment API. */
interface WalletRepository {
    suspend fun fetchWallet(): WalletModel

    /** The name the top-up and point screens call it by. */
    suspend fun getMyWallet(): WalletModel = fetchWallet()

    /** The name the charge summary screen calls it by. */
    suspend fun getWallet(): WalletModel = fetchWallet()
}
