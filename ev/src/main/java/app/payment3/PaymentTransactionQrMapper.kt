/*
 * Fetches a payment transaction by its id from the gateway and turns the response into a display
 * model. The conversion also fetches the list of payment methods and looks up the value whose name
 * matches the transaction's method. Missing text fields become empty strings, and the amount is
 * formatted as a price. Missing dates default to the current time, and the QR text is rendered
 * into a square black-and-white bitmap. Each call makes two suspend calls in order: the
 * transaction fetch, then the payment-method lookup.
 */
package app.payment3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.set
import app.ads.LookupServiceApi
import app.ads.PaymentGateway
import app.common.StringUtils
import app.flow.PriceFormatter
import app.log.Logger2
import app.response.TransactionResponse
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.Date
import share.data.domain.payment.model.PaymentTransactionModel
import share.data.domain.payment.model.named.PaymentTransactionModel

class PaymentTransactionQrMapper(
    private val context: Context,
    private val client: PaymentGateway,
    private val repository : LookupServiceApi
) : TransactionUseCase {
    override suspend fun execute(transactionId: String): PaymentTransactionModel {
        val transaction = client.fetchPaymentInfo(transactionId)
        return transaction.toPaymentTransactionModel()
    }

    private suspend fun TransactionResponse.toPaymentTransactionModel(): PaymentTransactionModel {

        val response = repository.fetchPaymentMethods()
        // If the method list is null or no entry's name matches, the value falls back to an empty
        // string.
        val paymentMethodValue = response.paymentMethod?.find {
            it.name == paymentMethod
        }?.value.orEmpty()

        return PaymentTransactionModel(
            transactionNo = transactionNo.orEmpty(),
            invoiceNo = invoiceNo.orEmpty(),
            receiptNo = receiptNo.orEmpty(),
            walletNo = walletNo.orEmpty(),
            paymentMethodValue = paymentMethodValue,
            paymentMethod = paymentMethod.orEmpty(),
            paymentMethodFilePath = StringUtils.buildPhotoUrl(paymentMethodFilePath.orEmpty()),
            userRefId = userRefId.orEmpty(),
            type = type.orEmpty(),
            status = status.orEmpty(),
            amount = PriceFormatter.formatPrice( amount?:0.0) ,
            qrCode = generateQRCode(context,qrCode.orEmpty()),
            createdAt = createdAt?:Date(),
            updatedAt = updatedAt?:Date()
        )
    }
    private fun generateQRCode(context: Context,text: String): Bitmap {
        // 400 dp is converted to pixels, and the same size is passed to the encoder. The matrix
        // therefore has one cell per bitmap pixel, so the loops below copy it cell by cell.
        val size = PriceFormatter.dpToPx(context,400)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        try {
            val bitMatrix: BitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE,
                size, size)
            for (x in 0 until size) {
                for (y in 0 until size) {
                    val color = if (bitMatrix[x, y]) {
                        Color.BLACK  // QR code dark modules
                    } else {
                        Color.WHITE  // QR code light modules
                    }
                    bitmap[x, y] = color
                }
            }
        } catch (e: WriterException) {
            Logger2.tag("APP_LOG")
            Logger2.d("generateQRCode: ${e.message}")
        }

        return bitmap
    }
}
