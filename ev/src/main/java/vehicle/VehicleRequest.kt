package vehicle

/** Body of POST vehicles/vehicle and PUT vehicles/vehicle/{vehicleId}: a car as the my-car screens keep it. */
data class VehicleRequest(
    val brand: String?,
    val model: String?,
    val connectorType: List<String>,
    val isDefault: Boolean,
)
