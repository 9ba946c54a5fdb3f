package address.data

import app.vehicle.model.CarModel
import network.api.VehicleApi
import vehicle.VehicleRequest

/** Deletes the car picked in the my-car list from the server. */
class DeleteCarUseCase(
    private val api: VehicleApi,
    private val state: car.CarRepositoryState,
) {
    suspend fun deleteCar() {
        val id = state.selected()?.id ?: return
        api.deleteVehicle(id)
    }
}

/** Stores the current car (the one just marked default or no longer default) on the server. */
class SetDefaultCarUseCase(
    private val api: VehicleApi,
    private val state: car.CarRepositoryState,
) {
    suspend fun setDefault() {
        val car = state.getCurrentCar() ?: return
        val id = car.id ?: return
        api.updateVehicle(id, car.toVehicleRequest())
    }
}

fun CarModel.toVehicleRequest() = VehicleRequest(
    brand = band?.value,
    model = model?.value,
    connectorType = connector.map { it.id },
    isDefault = isDefault,
)
