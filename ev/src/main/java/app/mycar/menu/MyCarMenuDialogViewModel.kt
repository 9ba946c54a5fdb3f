/*
 * Handles removing a car from the my-car menu: after the delete use case runs, the first remaining
 * car in the selection state becomes default, is saved and written back to the state, and an Idle
 * event closes the menu. Its constructor properties are public and are read directly by the click
 * continuations.
 */
package app.mycar.menu

import address.data.DeleteCarUseCase
import address.data.SetDefaultCarUseCase
import app.charger.repository.AppPreferences
import app.ui.common.BaseViewModel
import app.vehicle.model.CarModel
import car.CarRepositoryState
import biometric.BiometricRepository

class MyCarMenuDialogViewModel(
    val carSelection: CarRepositoryState,
    val deleteCarUseCase: DeleteCarUseCase,
    val setDefaultCarUseCase: SetDefaultCarUseCase,
    val carRepository: AppPreferences,
    val analytics: BiometricRepository
) : BaseViewModel() {

    suspend fun removeCar(car: CarModel) {
        // Call the use case to delete
        deleteCarUseCase.deleteCar()
        val cars = carSelection.cars()
        // Copied so that removing the car leaves the list returned by cars() untouched.
        val updatedCars = ArrayList(cars)
        if (updatedCars.isNotEmpty()) {
            // remove matches by equals; if no entry equals car, nothing is removed and the current
            // first entry is promoted, e.g. [A default, B, C] minus A promotes B.
            updatedCars.remove(car)
            if (updatedCars.isNotEmpty()) {
                val firstCar = updatedCars[0]
                // List entries are nullable, so defaultCar is null when the first remaining entry
                // is null.
                val defaultCar = firstCar?.copy(isDefault = true)
                carRepository.setDefaultMyCar(defaultCar)
                carSelection.update(defaultCar)
                setDefaultCarUseCase.setDefault()
            }

        }
        // Sent even when no car remains, so the menu still closes after the last car is deleted.
        sendEvent(MyCarMenuEvent.Idle.INSTANCE)
    }

}
