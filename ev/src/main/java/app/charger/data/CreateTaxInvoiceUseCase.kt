package app.charger.data

import app.ads.PaymentGateway
import app.model.RequestTaxInvoiceModel
import app.response.TaxRequestResponse
import domain.usecase.SuspendUseCase
import paymentrequest.CreateTaxInvoiceRequest
import java.util.Date

/**
 * Written from its caller (CreateRequestTaxInvoiceCoroutine, through TaxInvoiceViewModel.tracker): posts the
 * tax-invoice request of an order and maps the reply the way ChargerDetailMapper maps a fetched one.
 */
class CreateTaxInvoiceUseCase(
    private val source: PaymentGateway
) : SuspendUseCase {

    override suspend fun execute(createRequestTaxInvoiceRequest: CreateTaxInvoiceRequest): Any {
        val data = source.cancelPayment(createRequestTaxInvoiceRequest) as TaxRequestResponse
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
