package walletdata

import app.ads.PaymentGateway
import app.charger.repository.AppPreferences
import topup.TopUpResponse

class TopUpDataSourceImpl(
    private val gateway: PaymentGateway,
    private val preferences: AppPreferences
) : TopUpDataSource {
    // updateCard posts payment/top-up with the amount and the payment method.
    // The new transaction's number is kept for the payment screens (PaymentQrCode, PaymentSummary).
    override suspend fun invoke(amount: Int, method: String): Any? = gateway.updateCard(amount, method).also {
        preferences.setTransactionId((it as? TopUpResponse)?.transactionNo)
    }
}
