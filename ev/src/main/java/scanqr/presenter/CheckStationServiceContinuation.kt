/*
 * Checks a scanned QR code's charge point: with no ID it shows a toast error; otherwise it stores
 * the code on the view model, shows the loading dialog, fetches the station and picks the next
 * effect from whether the station is open and free, then closes the loading dialog. Failures other
 * than cancellation are logged, close the loading dialog and are rethrown.
 */
package scanqr.presenter

import android.content.Context
import android.util.Log
import app.charger.model.QrCodeModel
import kotlin.coroutines.cancellation.CancellationException

class CheckStationServiceContinuation(
    private val keyStore: QrCodeModel,
    private val viewModel: ScanQrViewModel,
    private val context: Context
) {
    suspend fun invokeSuspend() {
        val chargerPointID = keyStore.chargePointID
        // Both a null and an empty ID take the toast branch, and nothing is fetched.
        if (chargerPointID.isNullOrEmpty()) {
                viewModel.uiState.value = ScanQrEffect.ShowToastError()
        } else {
            viewModel.selection = keyStore
            // Refresh makes the screen's collector show a non-cancelable LoadingDialog.
            viewModel.uiState.value = ScanQrEffect.Refresh.INSTANCE

            try {

                val stationModel = viewModel.dataSource.fetch(chargerPointID, context)

                // fetchStation runs only when fetch returned a station.
                stationModel?.let { viewModel.fetchStation(it, context) }

                    // Runs whether or not a station came back.
                    viewModel.chargerController.setBusy(true)

                    // Open and free gives Idle, which starts reserve handling; open but not free
                    // calls applySelection; a closed or missing station gives Loading, which shows
                    // an alert.
                    stationModel?.takeIf {
                        it.isOpen
                    }?.let {
                        if (it.isFree) {
                            viewModel.uiState.value = ScanQrEffect.Idle.INSTANCE

                        } else {
                            viewModel.applySelection()
                        }
                    } ?: run {
                        viewModel.uiState.value = ScanQrEffect.Loading.INSTANCE
                    }


                // Sent after every branch, so the loading dialog is dismissed whatever the
                // outcome.
                viewModel.uiState.value = ScanQrEffect.CloseScreen.INSTANCE

            } catch (e: CancellationException) {
                // Rethrown so that the general catch below does not swallow coroutine
                // cancellation.
                throw e
            } catch (e: Exception) {
                Log.e(
                    "ScanQrViewModel",
                    "checkStationService , message : ${e.message}"
                )
                e.printStackTrace()
                viewModel.uiState.value = ScanQrEffect.CloseScreen.INSTANCE

                // Only the message is carried over, so callers lose the original exception type
                // and stack trace.
                throw Exception(e.message)
            }

        }
    }
}
