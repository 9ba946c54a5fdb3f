package walletdata

import app.ads.PaymentGateway
import app.response.TransactionResponse
import language.LanguageRepository
import paymentrequest.CancelTopUpRequest
import wallet.WalletTransactionModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Written from its callers (app.inject.UseCaseDef, CancelTopUpCoroutine): cancels a pending top-up (PaymentGateway's
 * submitPayment posts payment/top-up/cancel) and returns the transaction as it now stands, shown as the list shows it.
 */
class TransactionDetailUseCaseImpl(
    private val gateway: PaymentGateway,
    private val repository: TransactionRepository,
    private val languageRepository: LanguageRepository,
) : TransactionDetailUseCase {
    override suspend fun cancelTopUp(transactionNo: String): WalletTransactionModel {
        val it = gateway.submitPayment(CancelTopUpRequest(transactionNo)) as TransactionResponse
        val format = SimpleDateFormat("d MMM yyyy HH:mm", languageRepository.locale())
        val created = it.createdAt ?: Date()
        val amount = String.format(Locale.US, "%,.2f", it.amount ?: 0.0)
        val sign = if (it.type.orEmpty().replace("_", "") == "TOPUP") "+" else "-"
        return WalletTransactionModel(
            it.id.orEmpty(), it.transactionNo.orEmpty(), it.invoiceNo.orEmpty(), it.receiptNo.orEmpty(),
            it.status.orEmpty(), it.ref, it.type, it.status.orEmpty(), it.qrCode, sign + amount,
            format.format(created), it.transactionNo.orEmpty() + " " + format.format(created), created,
            it.updatedAt, it.updatedAt?.let { date -> format.format(date) },
        )
    }
}
