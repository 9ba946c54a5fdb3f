/*
 * Reserves the connector chosen in ScanQrViewModel and moves uiStateFlow through Refresh, then
 * NavigateBack and CloseScreen once the reservation succeeds. Any failure is logged and rethrown
 * as a new Exception that carries only the message, so the view model's error handler receives it.
 */
package scanqr.presenter

import android.content.Context
import android.util.Log

internal class PerformReserveClickSuspend(
    private val viewModel: ScanQrViewModel,
    private val context: Context
) {
    suspend fun invoke() {
        viewModel.uiStateFlow.value = ScanQrEffect.Refresh.INSTANCE
        try {
            // If nothing is selected, the station, charge point and connector ids are sent as
            // empty strings rather than failing here.
            viewModel.reservationUseCase.reserve(
                context,
                viewModel.selectedStation?.id ?: "",
                viewModel.selection?.chargePointID ?: "",
                viewModel.selection?.connectorID ?: "",
                null
            )
            viewModel.chargerController.setLocked(false)
            viewModel.uiStateFlow.value = ScanQrEffect.NavigateBack.INSTANCE
            viewModel.uiStateFlow.value = ScanQrEffect.CloseScreen.INSTANCE
        } catch (exception: Exception) {
            Log.e(
                "ScanQrViewModel",
                "performReserveClick , " + "message : ${exception.message}"
            )
            exception.printStackTrace()
            throw Exception(exception.message)
        }
    }
}
