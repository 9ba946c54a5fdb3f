package app.wallet.data

import java.util.Date

/** The user's wallet as the screens show it: balance (formatted) and points. */
data class WalletModel(
    val walletId: String,
    val userRefId: String,
    val walletNumber: String,
    val currentBalance: String,
    val point: Int,
    val status: String,
    val createdAt: Date,
    val updatedAt: Date
) {
    /** The formatted balance, as the charge summary screen reads it. */
    val balance: String get() = currentBalance
}
