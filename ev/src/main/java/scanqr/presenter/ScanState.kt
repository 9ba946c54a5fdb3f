package scanqr.presenter

/**
 * What the last scanned code said: chargerMode is on for a charger's own code (not the "MEA"
 * form), dialogShown while the scan's message dialog is up.
 */
class ScanState {
    var chargerMode: Boolean = false
        private set
    var dialogShown: Boolean = false
        private set

    fun setChargerMode(on: Boolean) {
        chargerMode = on
    }

    fun setDialogShown(shown: Boolean) {
        dialogShown = shown
    }
}
