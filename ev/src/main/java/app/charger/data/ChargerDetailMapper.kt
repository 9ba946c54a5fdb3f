/*
 * Loads a receipt for a request id from PaymentGateway and maps it to RequestTaxInvoiceModel.
 * Missing text fields become empty strings, missing timestamps become the current time, and
 * coTaxId passes through as is, possibly null.
 */
package app.charger.data

import app.ads.PaymentGateway
import app.model.RequestTaxInvoiceModel
import app.response.TaxRequestResponse
import java.util.Date

class ChargerDetailMapper(
    private val source: PaymentGateway
) : ChargerDetailPort {

    override suspend fun toChargerDetail(requestId: String): RequestTaxInvoiceModel {
        // The cast throws ClassCastException if fetchReceipt returns anything other than a
        // TaxRequestResponse.
        val data = source.fetchReceipt(requestId) as TaxRequestResponse
        return RequestTaxInvoiceModel(
            data.requestId ?: "",
            data.transactionNo ?: "",
            data.userRefId ?: "",
            data.coTaxId,
            data.createdAt ?: Date(),
            data.updatedAt ?: Date(),
        )
    }
}
