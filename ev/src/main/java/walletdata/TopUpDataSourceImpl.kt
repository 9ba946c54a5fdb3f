package walletdata

import app.ads.PaymentGateway
import app.charger.repository.AppPreferences

class TopUpDataSourceImpl(
    private val gateway: PaymentGateway,
    private val preferences: AppPreferences
) : TopUpDataSource {
    // updateCard posts payment/top-up with the amount and the payment method.
    override suspend fun invoke(amount: Int, method: String): Any? = gateway.updateCard(amount, method)
}
