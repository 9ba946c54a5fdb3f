package vehicle

import app.vehicle.model.CarModel
import app.vehicle.model.CarValueModel
import app.vehicle.model.ConnectorTypeModel
import network.api.VehicleApi

/**
 * Written from its callers (MyCarViewModel.loadData / performDeleted): the user's cars from
 * GET vehicles/vehicle, as the my-car screens keep them. The answer carries only the values of
 * brand, model and connector types (names and logos come from the lookups).
 */
class MyCarListRepository(private val api: VehicleApi) {
    suspend fun loadCars(): List<CarModel?> =
        api.getVehicles().vehicles.orEmpty().map { it.toCarModel() }
}

fun VehicleResponse.toCarModel() = CarModel(
    vehicleId,
    brand?.let { CarValueModel(null, null, it, null) },
    model?.let { CarValueModel(null, null, it, null) },
    connectorType.orEmpty().map { ConnectorTypeModel(it, null, null, null, false) },
    isDefault == true,
)
