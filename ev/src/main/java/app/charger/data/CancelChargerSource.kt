/*
 * Cancels a charging reservation by wrapping the session id in a SessionRequest and handing it,
 * with the context, to the gateway's cancelReserve.
 */
package app.charger.data

import android.content.Context
import android.util.Log
import app.ads.ChargerGateway
import app.request.SessionRequest
import kotlin.coroutines.cancellation.CancellationException

class CancelChargerSource(
    private val sessionRepo: ChargerGateway,
): ChargerSessionPort {

    override suspend fun cancelSession(sessionId: String, context: Context) {
        try {
            sessionRepo.cancelReserve(
                SessionRequest(sessionId ),
                context
            )
        } catch (ex: CancellationException) {
            // Coroutine cancellation is rethrown untouched so the caller's scope still sees a
            // cancellation, not a generic failure.
            throw ex
        } catch (ex: Exception) {
            Log.e("CancelChargerUseCase", "execute , message : " + ex.message)
            ex.printStackTrace()
            // Other failures are logged, then rethrown as a plain Exception that keeps only the
            // message, so the original type and cause do not reach callers.
            throw Exception(ex.message)
        }
    }
}
