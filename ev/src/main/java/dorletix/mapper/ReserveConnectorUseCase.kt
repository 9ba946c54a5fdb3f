/*
 * Reserves a charging connector: builds a request from the payment, evId, connector, hourly price
 * and station state, sends it through the charger gateway, and returns AppUtils on success or
 * rethrows failures.
 */
package dorletix.mapper

import android.content.Context
import android.util.Log
import app.util2.AppUtils
import app.charger.repository.StationState
import app.ads.ChargerGateway
import sessionrequest.ReserveSessionRequest as ReserveConnectorRequest
import sessionresponse.ReserveSessionResponse as ReserveConnectorResponse
import java.text.SimpleDateFormat
import kotlin.coroutines.cancellation.CancellationException
import share.data.data.model.charger.CostPerHour
import share.data.domain.station.model.StationServicesPriceHourModel

/**
 * Use case for reserving a charging connector
 */
class ReserveConnectorUseCase(
    private val reservationApi: ChargerGateway,
    private val preferences: StationState
) : ReserveUseCase {

    /**
     * Executes the reservation process
     */
    override suspend fun reserveConnector(
        context: Context,
        connectorId: String,
        evId: String,
        payment: String,
        ferepotModel: StationServicesPriceHourModel?
    ): AppUtils {
        // A null price model falls back to a default CostPerHour().
        val costPerHour = ferepotModel?.let {
            CostPerHour(
                hour = it.hour,
                price = it.price
            )
        } ?: CostPerHour()

        // Online state is sent as true or null, never false; e.g. offline gives null.
        val params = ReserveConnectorRequest(
            payment,
            costPerHour,
            evId,
            connectorId,
            if (preferences.isOnline()) true else null,
            preferences.isLocked()
        )

        return try {
            // The gateway result is cast; a different type throws ClassCastException, caught
            // below.
            val result = reservationApi.reserveSlot(params, context) as ReserveConnectorResponse
            val date = result.reservationDate?.let { dateString ->
                runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse(dateString) }.getOrNull()
            }
            AppUtils(1)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ReserveConnectorUseCase", "execute , message : ${e.message}")
            e.printStackTrace()
            // Callers receive a plain Exception carrying only the original message.
            throw Exception(e.message)
        }
    }
}
