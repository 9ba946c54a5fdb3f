package dorletix.mapper

import android.content.Context
import app.util2.AppUtils
import share.data.domain.station.model.StationServicesPriceHourModel

/**
 * Reserves a connector of an EVSE at a station (bound to ReserveConnectorUseCase).
 */
interface ReserveUseCase {
    /** [payment] carries the station (location) id the reservation is made at. */
    suspend fun reserveConnector(
        context: Context,
        connectorId: String,
        evId: String,
        payment: String,
        ferepotModel: StationServicesPriceHourModel?
    ): AppUtils

    /** The form the screens call: the station, its EVSE, the connector and the price hour chosen. */
    suspend fun reserve(
        ctx: Context,
        locationId: String,
        evseId: String,
        connectorId: String,
        reservetionPrice: StationServicesPriceHourModel?
    ): AppUtils = reserveConnector(ctx, connectorId, evseId, locationId, reservetionPrice)
}
