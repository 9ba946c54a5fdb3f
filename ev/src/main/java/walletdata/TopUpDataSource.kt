package walletdata

/** Creates a wallet top-up of [amount] paid with [method]; returns the new transaction. */
interface TopUpDataSource {
    suspend operator fun invoke(amount: Int, method: String): Any?
}
