/*
 * Splits booking into a screen side and a presenter side that pass the same values, a charge type,
 * a station, a mode string and an optional QR body, back and forth. The presenter's service
 * results come back to the screen as dialogs, progress changes, a maintenance notice, saved
 * preferences or a bank payment step.
 */
package th.fenriria.evcharger.booking

import th.fenriria.evcharger.model.QRBody
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.TypeCharge
import th.fenriria.evcharger.model.remote.paymentInfo.QR_Result
import th.fenriria.evcharger.model.remote.response.ReserveChargeResponse

/**
 * Defines the calls between the booking screen and its presenter.
 */
interface BookContract {
    /**
     * These are screen actions the presenter triggers after its service calls return.
     */
    interface View {
        /**
         * The QR body may be null, so a confirmation can be shown without QR data.
         */
        fun setDialogConfirm(typeCharge: TypeCharge, qrBody: QRBody?, mStation: Station, mode: String)
        fun selectTypeCharge(items: List<TypeCharge>)
        fun setDialogFail()
        fun setDialogPasscodeInvalid()
        fun selectConfirm(typeValue: TypeCharge)
        fun hideProgressDialog()
        fun showProgressDialog()
        fun goToMaintain(textError: String)
        fun stateSetup(reservationStateResult: ReservationStateResult?)
        /**
         * Unlike savePreference, this needs a non-null reservation state, while the charge type
         * may still be null.
         */
        fun prefPaid(
            typeValue: TypeCharge?,
            mStation: Station,
            mode: String,
            reservationStateResult: ReservationStateResult
        )
        fun savePreference(typeValue: TypeCharge?, mStation: Station,mode: String, response: ReserveChargeResponse?)
        fun clearLogin()
        fun gotoBankPayment(qrResult: QR_Result,typeCharge: TypeCharge)
    }

    interface Presenter {
        fun getTypeCharge(): TypeCharge
        fun setTypeCharge(typeCharge: TypeCharge)
        fun showTypeCharge(type: List<TypeCharge>)
        fun confirmReserve(typeCharge: TypeCharge, qrBody: QRBody?, mStation: Station, mode: String)
        /**
         * Takes the same reservation arguments as confirmReserve, along with the passcode to
         * check.
         */
        fun validatePasscode(passcode:String,qrBody: QRBody?,typeCharge: TypeCharge, mStation: Station,mode: String)
        /**
         * The charge type must be non-null here, though the screen's prefPaid and savePreference
         * accept null.
         */
        fun callServiceReserveCharge(typeValue: TypeCharge, mStation: Station,mode: String)
        fun changeState(lang: String, token: String)
        /**
         * Unlike confirmReserve, this needs a non-null QR body.
         */
        fun getQRResult(qrBody: QRBody,typeCharge: TypeCharge)
    }
}
