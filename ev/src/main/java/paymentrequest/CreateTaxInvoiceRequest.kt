package paymentrequest

import com.google.gson.annotations.SerializedName

/**
 * Body of PaymentApi.requestTax (POST payment/request/tax-request): the paid transaction (order) to invoice and the
 * user's reference, as CreateRequestTaxInvoiceCoroutine builds it. The answer (TaxRequestResponse) echoes both names.
 */
data class CreateTaxInvoiceRequest(
    @SerializedName("transactionNo") val orderNo: String,
    @SerializedName("userRefId") val refId: String,
)
