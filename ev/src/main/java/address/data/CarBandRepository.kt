package address.data

import network.api.VehicleApi

/**
 * Written from its caller EditMyCarViewModel (createCar / createStartCar): adds the car being
 * edited (the current car of CarRepositoryState) to the user's cars on the server.
 */
class CarBandRepository(
    private val api: VehicleApi,
    private val state: car.CarRepositoryState,
) {
    suspend fun loadCarBands() {
        val car = state.getCurrentCar() ?: return
        api.addVehicle(car.toVehicleRequest())
    }
}
