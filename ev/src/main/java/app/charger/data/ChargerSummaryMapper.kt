/*
 * Fetches a session's charger status from the gateway and flattens it into a ChargerSummaryModel
 * for display. Null text fields become "", null timestamps become the current time, the spent time
 * is formatted twice with the flag true and false, and prices go through PriceFormatter.
 */
package app.charger.data

import android.content.Context
import app.ads.ChargerGateway
import app.common.StringUtils
import app.flow.PriceFormatter
import app.time.TimeFormatter
import share.data.data.model.charger.ChargerSummaryModel
import share.data.data.model.charger.Energy
import java.util.Date

class ChargerSummaryMapper(
    private val applicationContext: Context,
    private val repository: ChargerGateway,
) : ChargerSummaryMapperPort {

    /**
     * Arguments are positional, so their order must match the ChargerSummaryModel constructor
     * exactly; swapping two String fields would still compile.
     */
    override suspend fun toSummaryModel(sessionId: String): ChargerSummaryModel {
        val data = repository.fetchChargerStatus(sessionId)
        // A missing stoppedAt or paidAt shows as the moment of mapping. A null formatPrice result
        // throws at the !!. The operator logo path is passed possibly null, unlike
        // ChargerInfoMapper. Energy, service, overTime and sessionCost stay nullable. The last
        // flag is true only when invoiceNo is non-empty.
        return ChargerSummaryModel(
            data.sessionNo ?: "",
            data.stationName ?: "",
            data.stationAddress ?: "",
            data.invoiceNo ?: "",
            data.statusName ?: "",
            data.chargerName ?: "",
            data.connectorName ?: "",
            data.connectorType ?: "",
            data.chargerCode ?: "",
            data.createdAt ?: Date(),
            data.paymentMethod ?: "",
            data.chargerType ?: "",
            data.bookedAt ?: Date(),
            data.updatedAt ?: Date(),
            StringUtils.buildPhotoUrl(
                data.operator?.operatorLogoPath
            ),
            data.chargingStatus ?: "",
            data.standardConnector?.value ?: "",
            data.startedAt ?: Date(),
            TimeFormatter.formatTime(
                data.spentTime?.value ?: 0,
                applicationContext,
                true
            ),
            TimeFormatter.formatTime(
                data.spentTime?.value ?: 0,
                applicationContext,
                false
            ),
            data.stoppedAt ?: Date(),
            data.paidAt ?: Date(),
            PriceFormatter.formatPrice(data.totalPrice ?: 0.0)!!,
            PriceFormatter.formatPrice(data.pricePerUnit ?: 0.0)!!,
            Energy(
                data.energy?.unit,
                data.energy?.timeOfUse?.offPeak,
                data.energy?.timeOfUse?.onPeak,
                data.energy?.total
            ),
            data.service,
            data.overTime,
            data.sessionCost,
            !data.invoiceNo.isNullOrEmpty(),
        )
    }
}
