package scan

import app.ui.common.BaseViewModel
import scanqr.presenter.ScanState

/**
 * The scan screen's view model as ScanQrActivity resolves it (built as a ScanQrViewModel). It
 * keeps what the last scanned code said; init starts each visit of the screen from a clean scan.
 */
open class ScanResultViewModel : BaseViewModel() {
    val scanState = ScanState()

    open suspend fun init() {
        scanState.setChargerMode(false)
        scanState.setDialogShown(false)
    }
}
