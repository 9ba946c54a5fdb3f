package share.data.domain.payment.model.named

import android.graphics.Bitmap
import share.data.domain.payment.model.PaymentTransactionModel
import java.util.Date

// Lets Kotlin callers build PaymentTransactionModel naming the method's display text
// paymentMethodValue (the lookup's value for the method), in the constructor's order.
private typealias Model = PaymentTransactionModel

fun PaymentTransactionModel(
    transactionNo: String,
    invoiceNo: String,
    receiptNo: String,
    walletNo: String,
    paymentMethodValue: String,
    paymentMethod: String,
    paymentMethodFilePath: String,
    userRefId: String,
    type: String,
    status: String,
    amount: String,
    qrCode: Bitmap,
    createdAt: Date,
    updatedAt: Date,
): PaymentTransactionModel = Model(
    transactionNo, invoiceNo, receiptNo, walletNo, paymentMethodValue, paymentMethod, paymentMethodFilePath,
    userRefId, type, status, amount, qrCode, createdAt, updatedAt,
)
