/*
 * Declares the contract between the QR code charging presenter and its view: the presenter takes
 * charge point and connector requests, and the view receives results, dialogs and alerts.
 */
package th.fenriria.evcharger.qrcode

import th.fenriria.evcharger.model.remote.response.ChargeFreeResponse
import th.fenriria.evcharger.model.remote.response.StartChargeResponse

interface QRCodeContact {
    interface Presenter {
        fun requestServiceStartCharge(chargePoint: String, connectorID: Int)
        fun requestServiceIsChargeFree(chargePoint: String, connectorID: Int)
        fun confirmStartCharge(chargePoint: String, connectorID: Int)
        fun validatePasscode(passcode: String, chargePointID: String, connectorID: Int)
    }

    interface View {
        fun getServiceStartChargeResult(response: StartChargeResponse)
        /**
         * Unlike the start-charge result, this one also receives the charge point and connector
         * that were checked.
         */
        fun getServiceIsChargerFreeResult(response: ChargeFreeResponse, chargePoint: String, connectorID: Int)
        fun setDialogConfirm(chargePointID: String, connectorID: Int)
        fun setDialogPasscodeInvalid()
        fun showProgressDialog()
        fun hideProgressDialog()
        fun showAlertNoStartCharge()
        fun goToMaintain(textError: String)
        fun alertFull()
        fun alertFail()
    }
}
