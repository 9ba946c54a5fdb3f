package share.data.domain.charger.model.named

import share.data.domain.charger.model.ReserveChargerModel
import java.util.Date

// Lets Kotlin callers build the Java ReserveChargerModel with their named arguments; the values
// go to the constructor in the order given.
// Callers import this function beside the class; in the class's own package it would clash
// with the constructor of the same signature.
private typealias JavaReserveChargerModel = ReserveChargerModel

fun ReserveChargerModel(
    vendorName: String?,
    connectorName: String?,
    messages: String?,
    removeReserveDate: String?,
    removeReserveTime: Date?,
    ui: String?,
    status: String?,
): ReserveChargerModel = JavaReserveChargerModel(
    vendorName, connectorName, messages, removeReserveDate, removeReserveTime, ui, status,
)
