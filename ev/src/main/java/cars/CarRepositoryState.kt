package cars

import app.vehicle.model.CarModel

/** The current car as the connector-type selector reads and saves it (implemented by car.CarRepositoryState). */
interface CarRepositoryState {
    fun getCurrentCar(): CarModel?

    fun saveCar(car: CarModel?)
}
