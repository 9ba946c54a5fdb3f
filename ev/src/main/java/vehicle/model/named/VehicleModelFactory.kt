package vehicle.model.named

import vehicle.model.VehicleModel

// Lets Kotlin callers build the Java VehicleModel with named arguments: id is the brand value,
// icon the brand image and trims the model list.
// Callers import this function beside the class; in the class's own package it would clash
// with the constructor of the same signature.
private typealias JavaVehicleModel = VehicleModel

fun VehicleModel(
    name: String?,
    id: String?,
    shortName: String?,
    icon: String,
    trims: List<VehicleModel.Model>,
): VehicleModel = JavaVehicleModel(name, id, shortName, icon, trims)
