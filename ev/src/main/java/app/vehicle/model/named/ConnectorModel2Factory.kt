package app.vehicle.model.named

import app.vehicle.model.ConnectorModel2
import app.vehicle.model.ConnectorTypeModel

// Lets Kotlin callers build the Java ConnectorModel2 with named arguments.
// Callers import this function beside the class; in the class's own package it would clash
// with the constructor of the same signature.
private typealias JavaConnectorModel2 = ConnectorModel2

fun ConnectorModel2(ac: List<ConnectorTypeModel>, dc: List<ConnectorTypeModel>): ConnectorModel2 =
    JavaConnectorModel2(ac, dc)
