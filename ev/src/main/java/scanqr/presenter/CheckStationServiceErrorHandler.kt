/*
 * Reports a failed station check: shows an error dialog with the throwable's message, or
 * "connection failed" when it has none, then dismisses the loading dialog.
 */
package scanqr.presenter

class CheckStationServiceErrorHandler(private val viewModel: ScanQrViewModel) {
    suspend fun invokeSuspend(it: Throwable) {
        viewModel.uiState.value = ScanQrEffect.ShowDialogError(it.message ?: "connection failed")
        viewModel.uiState.value = ScanQrEffect.CloseScreen.INSTANCE
    }
}
