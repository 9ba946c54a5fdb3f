/*
 * Builds a receipt model for a receipt number by fetching the receipt from the gateway and then
 * the list of payment methods. The receipt's method name is matched against that list to find its
 * display value. Missing strings become empty, missing dates become the current time and a missing
 * item list becomes empty. The VAT, cost and total strings are normalised through formatAmount,
 * while the payment and service fees are passed through as received.
 */
package app.payment3

import app.ads.LookupServiceApi
import app.ads.PaymentGateway
import app.flow.PriceFormatter
import java.util.Date
import receipt.ReceiptModel

class TransactionDetailsMapper(
    private val client: PaymentGateway,
    private val repository: LookupServiceApi
) : ReceiptUseCase {

    override suspend fun execute(receiptNo: String): ReceiptModel {
        val receiptResponse = client.fetchCardInfo(receiptNo)

        val response = repository.fetchPaymentMethods()

        // A null method list or no matching name leaves the value as an empty string.
        val paymentMethodValue = response.paymentMethod?.find {
            it.name == receiptResponse.paymentMethod
        }?.value.orEmpty()

        return ReceiptModel(
            receiptNo = receiptResponse.receiptNo.orEmpty(),
            transactionNo = receiptResponse.transactionNo.orEmpty(),
            invoiceNo = receiptResponse.invoiceNo.orEmpty(),
            taxRef = receiptResponse.taxRef.orEmpty(),
            userRefId = receiptResponse.userRefId.orEmpty(),
            userName = receiptResponse.userName.orEmpty(),
            userEmail = receiptResponse.userEmail.orEmpty(),
            nameFrom = receiptResponse.nameFrom.orEmpty(),
            addressFrom = receiptResponse.addressFrom.orEmpty(),
            paymentMethod = receiptResponse.paymentMethod.orEmpty(),
            paymentMethodValue = paymentMethodValue,
            paymentFee = receiptResponse.paymentFee.orEmpty(),
            serviceFee = receiptResponse.serviceFee.orEmpty(),
            vat = formatAmount(receiptResponse.vat.orEmpty()),
            cost = formatAmount(receiptResponse.cost.orEmpty()),
            total = formatAmount(receiptResponse.total.orEmpty()),
            coTaxId = receiptResponse.coTaxId.orEmpty(),
            locationId = receiptResponse.locationId.orEmpty(),
            items = receiptResponse.items.orEmpty(),
            createdAt = receiptResponse.createdAt?:Date(),
            updatedAt = receiptResponse.updatedAt?:Date()
        )
    }
    /**
     * Strips thousands separators, parses the text as a Double and formats it as a price, so
     * "1,250.5" is parsed as 1250.5 before formatting. Empty input, or text that still fails to
     * parse, yields "0" instead of throwing.
     */
    private fun formatAmount(amount: String): String {
        return if (amount.isNotEmpty()) {
            try {
                val cleanAmount = amount.replace(",", "")
                val amountDouble = cleanAmount.toDouble()
                PriceFormatter.formatPrice( amountDouble)
            } catch (_: Exception) {
                "0"
            }
        } else {
            "0"
        }
    }
}
