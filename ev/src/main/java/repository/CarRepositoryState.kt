package repository

import app.vehicle.model.CarModel

/** The current car as the brand selector reads and replaces it (implemented by car.CarRepositoryState). */
interface CarRepositoryState {
    val state: CarModel?

    fun update(car: CarModel?)
}
