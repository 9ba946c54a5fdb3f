package app.payment3

import android.content.Context
import app.ads.PaymentGateway
import paymentrequest.SaveAddressRequest

class ActionInvoker(
    private val service: PaymentGateway
) : TaxSaver {

    override suspend fun saveTax(request : SaveAddressRequest, context: Context) {
        try {
            service.requestInvoice(request, context)
        }catch (e: Exception){
            // Callers get a plain Exception with only the message; the original exception type is
            // not kept.
            throw Exception(e.message)
        }

    }
}
