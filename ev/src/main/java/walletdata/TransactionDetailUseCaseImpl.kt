package walletdata

import app.ads.PaymentGateway
import app.response.TransactionResponse
import language.LanguageRepository
import paymentrequest.CancelTopUpRequest
import wallet.WalletTransactionModel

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
        return toModel(it, languageRepository.locale())
    }
}
