/*
 * Handles a failed reservation by unlocking the charger, posting the error message as a dialog
 * effect, then closing the screen.
 */
package scanqr.presenter

internal class ReserveClickErrorSuspend(
    private val viewModel: ScanQrViewModel
) {
    suspend fun invoke(exception: Throwable) {
        viewModel.chargerController.setLocked(false)
        viewModel.uiStateFlow.value = ScanQrEffect.ShowDialogError(
            (exception.message ?: "")
        )
        viewModel.uiStateFlow.value = ScanQrEffect.CloseScreen.INSTANCE
    }
}
