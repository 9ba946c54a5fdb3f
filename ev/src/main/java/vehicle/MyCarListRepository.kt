package vehicle

import app.vehicle.model.CarModel
import app.vehicle.model.CarValueModel
import app.vehicle.model.ConnectorTypeModel
import address.data.ConnectorTypeLoader
import address.data.VehicleDetailsApi
import network.api.VehicleApi
import vehicle.model.VehicleModel

/**
 * Written from its callers (MyCarViewModel.loadData / performDeleted): the user's cars from
 * GET vehicles/vehicle, as the my-car screens keep them. The answer carries only the values of
 * brand, model and connector types (names and logos come from the lookups).
 */
class MyCarListRepository(private val api: VehicleApi, private val lookups: VehicleDetailsApi, private val connectors: ConnectorTypeLoader) {
    suspend fun loadCars(): List<CarModel?> {
        // The brands with their models, as the selectors list them: they give the names the edit form shows
        @Suppress("UNCHECKED_CAST")
        val brands = lookups.load() as List<VehicleModel>
        @Suppress("UNCHECKED_CAST")
        val types = connectors.load().let { (it.ac as List<ConnectorTypeModel>) + (it.dc as List<ConnectorTypeModel>) }
        return api.getVehicles().vehicles.orEmpty().map { it.toCarModel(brands, types) }
    }
}

/**
 * A stored car with the names and logo of its brand and model from [brands] (matched by value) and its connector types'
 * names from [types] (matched by id), as the selectors pick them.
 */
fun VehicleResponse.toCarModel(brands: List<VehicleModel>, types: List<ConnectorTypeModel>) = CarModel(
    vehicleId,
    brand?.let { value -> brands.firstOrNull { it.value == value }.let { CarValueModel(it?.name, it?.shortName, value, it?.brandImage) } },
    model?.let { value -> brands.firstOrNull { it.value == brand }?.models?.firstOrNull { it.value == value }
        .let { CarValueModel(it?.name, it?.shortName, value, null) } },
    connectorType.orEmpty().map { id -> ConnectorTypeModel(id, types.firstOrNull { it.id == id }?.name, null, null, false) },
    isDefault == true,
)
