package car

import app.vehicle.model.CarModel

/**
 * The signed-in user's cars as the my-car screens hold them in memory: the list shown, the car
 * picked in the list (the menu acts on it) and the car being added or edited (the current car,
 * which update and saveCar replace and the selectors read).
 */
open class CarRepositoryState : cars.CarRepositoryState, repository.CarRepositoryState {
    private var cars: List<CarModel?> = emptyList()
    private var selected: CarModel? = null

    /** The current car (null until one is set). */
    override var state: CarModel? = null

    fun cars(): List<CarModel?> = cars

    fun setCars(cars: List<CarModel?>) {
        this.cars = cars
    }

    /** Forgets the list, the picked car and the current car. */
    fun clear() {
        cars = emptyList()
        selected = null
        state = null
    }

    fun select(car: CarModel?) {
        selected = car
    }

    fun selected(): CarModel? = selected

    /** Makes car the current car and puts it in the list in place of the listed car with its id. */
    override fun update(car: CarModel?) {
        state = car
        if (car != null) cars = cars.map { if (it?.id != null && it.id == car.id) car else it }
    }

    override fun saveCar(car: CarModel?) = update(car)

    override fun getCurrentCar(): CarModel? = state

    fun current(): CarModel? = state

    /** The current car, whose connector list marks the connector types already chosen. */
    fun selectedStation(): CarModel? = state
}
