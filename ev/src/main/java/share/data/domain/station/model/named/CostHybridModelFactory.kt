package share.data.domain.station.model.named

import share.data.domain.station.model.CostHybridModel
import share.data.domain.station.model.PricePerHourModel

// Lets Kotlin callers build the Java CostHybridModel with named arguments; the defaults are the
// ones its defaulting constructor gives.
// Callers import this function beside the class; in the class's own package it would clash
// with the constructor of the same signature.
private typealias JavaCostHybridModel = CostHybridModel

fun CostHybridModel(
    offPeak: Double = 0.0,
    onPeak: Double = 0.0,
    pricePerHour: PricePerHourModel = PricePerHourModel(),
): CostHybridModel = JavaCostHybridModel(offPeak, onPeak, pricePerHour)
