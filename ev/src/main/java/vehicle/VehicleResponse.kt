package vehicle

/** One stored car, as the vehicle endpoints answer. */
data class VehicleResponse(
    val vehicleId: String?,
    val brand: String?,
    val model: String?,
    val isDefault: Boolean?,
)

/** Answer of GET vehicles/vehicle. */
data class VehicleListResponse(
    val vehicles: List<VehicleResponse>?,
)
