/*
 * Saves tax details by handing the address request and context to the gateway's invoice request,
 * letting coroutine cancellation pass through and rewrapping any other failure.
 */
package app.payment3

import android.content.Context
import app.ads.PaymentGateway
import paymentrequest.SaveAddressRequest
import kotlin.coroutines.cancellation.CancellationException

class ActionInvoker(
    private val service: PaymentGateway
) : TaxSaver {

    override suspend fun saveTax(request : SaveAddressRequest, context: Context) {
        try {
            service.requestInvoice(request, context)
        }catch (e: CancellationException){
            // Rethrown unchanged so cancelling the coroutine is not reported as an ordinary error.
            throw e
        }catch (e: Exception){
            // Other errors become a plain Exception that keeps only the message, so the original
            // type and cause are dropped.
            throw Exception(e.message)
        }

    }
}
