/*
 * Builds a charging session detail model: it resolves a session id, fetches that session's status
 * from the gateway, and maps the response into SessionDetailModel with defaults for missing
 * values. Missing strings become empty, missing dates become the current time, several missing
 * numbers become 0.0, and both prices go through PriceFormatter.
 */
package app.charger.usecase

import app.ads.ChargerGateway
import app.flow.PriceFormatter
import app.model.SessionDetailModel
import java.util.Date

class ChargingDetailUseCase(private val remote: ChargerGateway ) : SessionUseCase{

    override suspend fun getChargingDetail(sessionId: String?): SessionDetailModel {
        // A null argument falls back to the session id reported by fetchChargingSessions, so
        // passing null costs an extra gateway call before the status request.
        val sessionId = sessionId ?: remote.fetchChargingSessions().sessionId
        // A null or empty id from either source ends here with IllegalStateException, before any
        // status request is made.
        if (sessionId.isNullOrEmpty())
            throw  IllegalStateException("sessionId is null")
        val detail = remote.fetchChargerStatus(sessionId = sessionId)
            // isServiceEmpty is true when no service is present, and energyNew is always built,
            // with every field null when detail.energyNew is null; a missing totalChargePrice is
            // formatted as 0.0 rather than left empty.
            return SessionDetailModel(
                chargeBoxId = detail.chargeBoxId.orEmpty(),
                chargePointSerialNumber = detail.chargePointSerialNumber.orEmpty(),
                chargePointModel = detail.chargePointModel.orEmpty(),
                chargePointId = detail.chargePointId.orEmpty(),
                ui = detail.ui.orEmpty(),
                status = detail.status ?: "",
                message = detail.message.orEmpty(),
                removeReserveDateTime = detail.removeReserveDateTime ?: Date(),
                vendorName = detail.vendorName.orEmpty(),
                connectorId = detail.connectorId.orEmpty(),
                dcOfCharge = detail.dcStageOfCharge ?: null,
                reservationId = detail.reservationDate ?: Date(),
                timeStamp = detail.timeStamp ?: Date(),
                vendorId = detail.vendorId.orEmpty(),
                coordinate = detail.coordinate ?: null,
                removeReserveDate = detail.removeReserveDate ?: Date(),
                startTime = detail.startTime ?: Date(),
                endTime = detail.endTime ?: Date(),
                sessionTime = detail.sessionTime ?: Date(),
                totalChargePrice = PriceFormatter.formatPrice(amount = detail.totalChargePrice ?: 0.0),
                energyNew = share.data.data.model.charger.Energy(unit = detail.energyNew?.unit, offPeak = detail.energyNew?.timeOfUse?.offPeak, onPeak = detail.energyNew?.timeOfUse?.onPeak, total = detail.energyNew?.total),
                services = detail.service ?: null,
                overTime = detail.overTime ?: null,
                energy = detail.sessionCost ?: null,
                totalEnergy = detail.totalEnergy ?: 0.0,
                socStart = detail.socStart ?: 0.0,
                socEnd = detail.socEnd ?: 0.0,
                sessionId = detail.sessionId.orEmpty(),
                chargePoint = detail.chargePoint,
                // Treated as free unless the service says otherwise
                isServiceEmpty = detail.service?.isFree ?: true,
                totalParkingCharge = PriceFormatter.formatPrice(amount = detail.totalParkingCharge ?: 0.0),
                locationId = detail.locationId,
                locationName = detail.locationName,
                evseId = detail.evseId,
                evseName = detail.evseName,
                displayStatus = detail.displayStatus,
                updatedAt = detail.updatedAt ?: Date(),
                kw = detail.kw,
                connectorPowerType = detail.connectorPowerType.orEmpty()

            )

    }

}
