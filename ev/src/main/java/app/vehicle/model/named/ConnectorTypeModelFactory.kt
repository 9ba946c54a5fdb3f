package app.vehicle.model.named

import app.vehicle.model.ConnectorTypeModel

// Lets Kotlin callers build the Java ConnectorTypeModel with named arguments; the logo is given as icon.
// Callers import this function beside the class; in the class's own package it would clash
// with the constructor of the same signature.
private typealias JavaConnectorTypeModel = ConnectorTypeModel

fun ConnectorTypeModel(
    id: String?,
    name: String?,
    shortName: String?,
    icon: String?,
    isSelected: Boolean,
): ConnectorTypeModel = JavaConnectorTypeModel(id, name, shortName, icon, isSelected)
