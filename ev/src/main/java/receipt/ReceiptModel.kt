package receipt

import app.response.TaxItem
import java.util.Date

/**
 * A receipt as payment/receipt/{receiptNo} serves it (built by app.payment3.TransactionDetailsMapper), with the
 * texts the transaction detail screen shows derived from it.
 */
class ReceiptModel(
    @JvmField val receiptNo: String,
    @JvmField val transactionNo: String,
    @JvmField val invoiceNo: String,
    @JvmField val taxRef: String,
    @JvmField val userRefId: String,
    @JvmField val userName: String,
    @JvmField val userEmail: String,
    @JvmField val nameFrom: String,
    @JvmField val addressFrom: String,
    @JvmField val paymentMethod: String,
    @JvmField val paymentMethodValue: String,
    @JvmField val paymentFee: String,
    @JvmField val serviceFee: String,
    @JvmField val vat: String,
    @JvmField val cost: String,
    @JvmField val total: String,
    @JvmField val coTaxId: String,
    @JvmField val locationId: String,
    @JvmField val items: List<TaxItem>,
    @JvmField val createdAt: Date,
    @JvmField val updatedAt: Date,
) {
    /** The seller the payment went to. */
    @JvmField val receiver: String = nameFrom
    @JvmField val payer: String = userName
    @JvmField val subtotal: String = cost
    @JvmField val tax: String = vat
    @JvmField val reference: String = invoiceNo
    @JvmField val remark: String = taxRef
    @JvmField val totalAmount: String = total

    /** The receipt screen's (ReceiptFragment) names: issue date, customer, seller lines, amounts, tax id and note. */
    @JvmField val date: Date = createdAt
    @JvmField val customerName: String = userName
    @JvmField val addressLine1: String = nameFrom
    @JvmField val addressLine2: String = addressFrom
    @JvmField val subtotalAmount: String = cost
    @JvmField val changeAmount: String = vat
    @JvmField val taxId: String = coTaxId
    @JvmField val description: String = taxRef
}
