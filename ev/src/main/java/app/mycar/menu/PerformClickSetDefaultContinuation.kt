/*
 * Handles the set-default tap by moving the default flag from the current default car to the
 * selected one, saving the new default, updating the selection state and sending
 * SetNewDefaultCarSuccess to close the menu. The flag tells the receiver whether to refresh: false
 * when nothing changed.
 */
package app.mycar.menu

import app.vehicle.model.CarModel

class PerformClickSetDefaultContinuation(private val viewModel: MyCarMenuDialogViewModel) {
    suspend fun invokeSuspend() {
        val selectedCar = viewModel.carSelection.selected() ?: return

        // Car already default, just close
        if (selectedCar.isDefault) {
            viewModel.sendEvent(MyCarMenuEvent.SetNewDefaultCarSuccess(false))
            return
        }

        // Step 1: Clear current default car
        val currentDefault: CarModel? =
            viewModel.carSelection.cars().firstOrNull { it != null && it.isDefault }

        // With no car flagged default, only the new default is written and setDefault runs once;
        // otherwise it runs twice.
        if (currentDefault != null) {
            viewModel.carSelection.update(
                currentDefault.copy(isDefault = false)
            )
            viewModel.setDefaultCarUseCase.setDefault()
        }


        // Step 2: Set new default car
        val defaultCar = selectedCar.copy(isDefault = true)

// Persist + update state
        viewModel.carRepository.setDefaultMyCar(defaultCar)
        viewModel.carSelection.update(defaultCar)
        viewModel.setDefaultCarUseCase.setDefault()

// Notify UI
        viewModel.sendEvent(
            MyCarMenuEvent.SetNewDefaultCarSuccess(true)
        )

    }
}
