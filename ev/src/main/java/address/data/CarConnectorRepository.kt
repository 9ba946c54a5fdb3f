package address.data

import network.api.VehicleApi

/**
 * Written from its caller EditMyCarViewModel (editCar): stores the edited current car of
 * CarRepositoryState on the server under its id.
 */
class CarConnectorRepository(
    private val api: VehicleApi,
    private val state: car.CarRepositoryState,
) {
    suspend fun loadConnectors() {
        val car = state.getCurrentCar() ?: return
        val id = car.id ?: return
        api.updateVehicle(id, car.toVehicleRequest())
    }
}
