package app.charger.data

import app.model.RequestTaxInvoiceModel

/**
 * Loads the tax-invoice request of a session (bound to ChargerDetailMapper).
 */
interface ChargerDetailPort {
    suspend fun toChargerDetail(requestId: String): RequestTaxInvoiceModel
}
