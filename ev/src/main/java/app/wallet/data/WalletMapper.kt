/*
 * Fetches wallet data from the payment gateway and maps it into a WalletModel, filling absent
 * fields with empty strings, zero values or the current time.
 */
package app.wallet.data

import app.ads.PaymentGateway as WalletService
import app.response.WalletResponse
import java.util.Date

class WalletRepositoryImp(private val remoteApi: WalletService) : WalletRepository {
    override suspend fun fetchWallet(): WalletModel {
        // The cast throws ClassCastException if fetchRefunds returns anything but a
        // WalletResponse.
        val response = remoteApi.fetchRefunds() as WalletResponse
        return WalletModel(
            walletId = response.walletId.orEmpty(),
            userRefId = response.userRefId.orEmpty(),
            walletNumber = response.walletNo.orEmpty(),
            currentBalance = response.amount?.toFormat() ?: "0",
            point = response.point?.toInt() ?: 0,
            status = response.status.orEmpty(),
            createdAt = response.createdAt ?: Date(),
            updatedAt = response.updatedAt ?: Date()
        )
    }
}
