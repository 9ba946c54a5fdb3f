package share.data.domain.station.model.named

import share.data.domain.station.model.EvseAllowedModel

// Lets Kotlin callers build the Java EvseAllowedModel with named arguments; every flag defaults
// to false as in its defaulting constructor.
// Callers import this function beside the class; in the class's own package it would clash
// with the constructor of the same signature.
private typealias JavaEvseAllowedModel = EvseAllowedModel

fun EvseAllowedModel(
    isMeaServerConnect: Boolean = false,
    isReserve: Boolean = false,
    isControl: Boolean = false,
): EvseAllowedModel = JavaEvseAllowedModel(isMeaServerConnect, isReserve, isControl)
