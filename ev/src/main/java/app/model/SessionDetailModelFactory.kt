package app.model

import app.charger.data2.LocationCoordinate
import share.data.data.model.charger.DcStageOfCharge
import share.data.data.model.charger.Energy
import share.data.data.model.charger.OverTime
import share.data.data.model.charger.Service
import share.data.data.model.charger.SessionCost
import java.util.Date

// Lets Kotlin callers build the Java SessionDetailModel from a charger-status reply with named
// arguments. The values that have a field go to it (energyNew is the energy, energy the session
// cost, isServiceEmpty the free flag, reservationId the reservation date, removeReserveDateTime
// the reservation's expiry; the station, charger and status names as named); the reply's other
// values (charge box/point ids, message, vendor, timestamps, totals, state of charge, prices)
// have no field in the model and are not kept. Fields the reply doesn't give stay null/0/false.
private typealias JavaSessionDetailModel = SessionDetailModel

fun SessionDetailModel(
    chargeBoxId: String?,
    chargePointSerialNumber: String?,
    chargePointModel: String?,
    chargePointId: String?,
    ui: String?,
    status: String?,
    message: String?,
    removeReserveDateTime: Date?,
    vendorName: String?,
    connectorId: String?,
    dcOfCharge: DcStageOfCharge?,
    reservationId: Date?,
    timeStamp: Date?,
    vendorId: String?,
    coordinate: LocationCoordinate?,
    removeReserveDate: Date?,
    startTime: Date?,
    endTime: Date?,
    sessionTime: Date?,
    totalChargePrice: String?,
    energyNew: Energy?,
    services: Service?,
    overTime: OverTime?,
    energy: SessionCost?,
    totalEnergy: Double,
    socStart: Double,
    socEnd: Double,
    sessionId: String?,
    chargePoint: Any?,
    isServiceEmpty: Boolean,
    totalParkingCharge: String?,
    locationId: String? = null,
    locationName: String? = null,
    evseId: String? = null,
    evseName: String? = null,
    displayStatus: String? = null,
    updatedAt: Date? = null,
    connectorPowerType: String? = null,
    kw: String? = null,
): SessionDetailModel = JavaSessionDetailModel(
    /* sessionId = */ sessionId,
    /* locationId = */ locationId,
    /* invoiceId = */ null,
    /* locationName = */ locationName,
    /* evseId = */ evseId,
    /* evseName = */ evseName,
    /* connectorId = */ connectorId,
    /* status = */ status,
    /* displayStatus = */ displayStatus,
    /* expiredDate = */ removeReserveDateTime,
    /* createdAt = */ null,
    /* updatedAt = */ updatedAt,
    /* locationPhoneNumber = */ null,
    /* dcStageOfCharge = */ dcOfCharge,
    /* connectorPowerType = */ connectorPowerType,
    /* locationCoordinate = */ coordinate,
    /* amp = */ null,
    /* kw = */ kw,
    /* energy = */ energyNew,
    /* service = */ services,
    /* overTime = */ overTime,
    /* sessionCost = */ energy,
    /* voltage = */ 0.0,
    /* co2Reduction = */ 0.0,
    /* treePlanting = */ 0.0,
    /* free = */ isServiceEmpty,
    /* reservedDateTime = */ reservationId,
    /* startDateTime = */ startTime,
    /* stopDateTime = */ null,
    /* endDateTime = */ endTime,
    /* reasonCode = */ null,
)
