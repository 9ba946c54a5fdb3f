package walletdata

import android.content.Context
import app.ads.PaymentGateway
import app.response.TransactionResponse
import language.LanguageRepository
import liststore.ListStore
import wallet.WalletTransactionModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Loads pages of payment/transaction/list into the shared ListStore (page 1 starts it again) and returns all rows loaded so far. */
class TransactionRepositoryImpl(
    private val context: Context,
    private val gateway: PaymentGateway,
    private val languageRepository: LanguageRepository,
    private val store: ListStore,
) : TransactionRepository {
    override suspend fun getTransactionList(page: Int, size: Int): List<WalletTransactionModel> {
        val response = gateway.fetchTransactions(page, size)
        val locale = languageRepository.locale()
        val rows = response.transactions.orEmpty().map { toModel(it, locale) }
        if (page == 1) store.reset()
        // Each row that starts a new day (compared with the row before it, also across pages) gets the day as its header.
        var last = store.getAll().lastOrNull()?.createAt
        for (row in rows) {
            if (last == null || !sameDay(last, row.createAt)) {
                row.dateHeaderDisplay = SimpleDateFormat("EEE, d MMM yyyy", locale).format(row.createAt ?: Date())
            }
            last = row.createAt
        }
        store.addAll(rows)
        return store.getAll()
    }

    private fun sameDay(a: Date?, b: Date?): Boolean {
        if (a == null || b == null) return false
        val x = Calendar.getInstance().apply { time = a }
        val y = Calendar.getInstance().apply { time = b }
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR)
    }
}

/** A transaction as the wallet lists show it (also the answer of a top-up cancel, TransactionDetailUseCaseImpl). */
internal fun toModel(it: TransactionResponse, locale: Locale): WalletTransactionModel {
    val format = SimpleDateFormat("d MMM yyyy HH:mm", locale)
    val created = it.createdAt ?: Date()
    val amount = String.format(Locale.US, "%,.2f", it.amount ?: 0.0)
    // Top-ups add to the wallet, everything else (charging payments) takes from it.
    val sign = if (it.type.orEmpty().replace("_", "") == "TOPUP") "+" else "-"
    return WalletTransactionModel(
        it.id.orEmpty(), it.transactionNo.orEmpty(), it.invoiceNo.orEmpty(), it.receiptNo.orEmpty(),
        it.status.orEmpty(), it.ref, it.type, it.status.orEmpty(), it.qrCode, sign + amount,
        format.format(created), it.transactionNo.orEmpty() + " " + format.format(created), created,
        it.updatedAt, it.updatedAt?.let { date -> format.format(date) },
    )
}
