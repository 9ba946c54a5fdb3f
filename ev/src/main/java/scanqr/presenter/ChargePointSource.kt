package scanqr.presenter

import android.content.Context
import app.ads.StationGateway
import app.charger.model.ChargerPointDetailModel
import app.charging.model2.StationInfoResponse

/**
 * ChargerDataSource over the station-info service lookup by charge point id. A station that does
 * not say whether it is free counts as free; one that does not say it is open counts as closed.
 */
class ChargePointSource(private val gateway: StationGateway) : ChargerDataSource {
    override suspend fun fetch(chargePointId: String, context: Context): ChargerPointDetailModel? {
        val info = gateway.fetchStationInfo(chargePointId, context) as? StationInfoResponse ?: return null
        return ChargerPointDetailModel(
            info.locationId.orEmpty(),
            info.service?.isFree ?: true,
            info.isOpen ?: false
        )
    }
}
