package vehicle

/** One stored car, as the vehicle endpoints answer. */
data class VehicleResponse(
    val vehicleId: String?,
    val brand: String?,
    val model: String?,
    val isDefault: Boolean?,
    /** The car's connector type ids, as VehicleRequest sends them. */
    val connectorType: List<String>? = null,
)

/** Answer of GET vehicles/vehicle. */
data class VehicleListResponse(
    val vehicles: List<VehicleResponse>?,
)
