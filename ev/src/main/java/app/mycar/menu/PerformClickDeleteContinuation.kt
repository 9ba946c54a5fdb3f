/*
 * Handles the delete tap: with no selected car nothing happens; a default car goes through
 * removeCar so that another car becomes default, while a non-default car is deleted directly and
 * Idle closes the menu.
 */
package app.mycar.menu

class PerformClickDeleteContinuation(private val viewModel: MyCarMenuDialogViewModel) {
    suspend fun invokeSuspend() {
        val selectedCar = viewModel.carSelection.selected() ?: return

        val isDefaultCar = selectedCar.isDefault
        if (isDefaultCar){
            viewModel.removeCar(selectedCar)
        } else {
            viewModel.deleteCarUseCase.deleteCar()
            viewModel.sendEvent(MyCarMenuEvent.Idle.INSTANCE)
        }
    }
}
