/*
 * Scans QR codes through a ZXing camera view limited to QR format, reads each payload as JSON into
 * a QRCode, and passes its charge point and connector to the presenter. The presenter then calls
 * back through the QRCodeContact.View methods: first the charger-free result, then the passcode
 * dialog, then an invalid-passcode or start-charge result. After a decoded result, scanning
 * continues only once a dialog's button calls resumeCameraPreview with this fragment as handler.
 * The progress dialog is created once and reused. On a successful start, the activity finishes
 * with the transaction id as its result.
 */
package th.fenriria.evcharger.qrcode

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.QRCode
import th.fenriria.evcharger.model.remote.response.ChargeFreeResponse
import th.fenriria.evcharger.model.remote.response.StartChargeResponse
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class QRCodeFragment : Fragment(), ZXingScannerView.ResultHandler, QRCodeContact.View {

    private var mFirebaseAnalytic: FirebaseAnalytics? = null
    private var mScannerView: ZXingScannerView? = null
    private var mPresenter: QRCodeContact.Presenter? = null
    private var mPreference: MeaPreferenceManager? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the last text confirmed in the passcode dialog, which is then sent to the presenter
     * for validation.
     */
    private var passcode = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qrcode, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mFirebaseAnalytic = FirebaseAnalytics.getInstance(requireContext())
        mPreference = MeaPreferenceManager.newInstance(requireActivity())
        // The presenter takes the preference manager, so it must be built after the line above has
        // set mPreference.
        mPresenter = QRCodePresenter(this, mPreference!!)

        // The scanner view is built in code rather than in the layout, then restricted to QR codes
        // and added to the layout's container below.
        mScannerView = ZXingScannerView(requireActivity())

        val formats: MutableList<BarcodeFormat> = ArrayList()
        formats.add(BarcodeFormat.QR_CODE)

        mScannerView?.setFormats(formats)
        mScannerView?.setLaserEnabled(false)
        // onActivityCreated runs after onCreateView, so view is already inflated here.
        view!!.findViewById<ConstraintLayout>(R.id.scanner_view_qr_code).addView(mScannerView)

        view!!.findViewById<ImageButton>(R.id.img_back_qr_code).setOnClickListener {
            this.activity?.finish()
        }
    }

    override fun onResume()
    {
        super.onResume()

        // The camera opens on every resume but is released in onStop, not onPause.
        mScannerView?.startCamera()
        mScannerView?.setResultHandler(this)
    }

    override fun handleResult(rawResult: Result?) {
        try {
            // Gson returns null for null or empty text, which the null-safe check below sends to
            // the not-found alert. For example, {"ChargePointID":"A1","ConnectorID":2} leads to
            // requestServiceIsChargeFree("A1", 2).
            val objQRCode = Gson().fromJson<QRCode>(rawResult?.text, QRCode::class.java)
            if (objQRCode?.ChargePointID != null) {
                val connectorIDInt = objQRCode.ConnectorID
                mPresenter?.requestServiceIsChargeFree(objQRCode.ChargePointID, connectorIDInt)
            } else {
                alertNotFindCharge()
            }
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is caught here; any other exception from parsing
            // propagates.
            alertNotFindCharge()
        }
    }

    private fun alertNotFindCharge() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.find_charge)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { di, i -> mScannerView?.resumeCameraPreview(this) }
            .create().show()
    }

    override fun onStop()
    {
        super.onStop()

        mScannerView?.stopCamera()
    }

    /**
     * Maps the status text to a reaction. Only "success" with isChargerFree exactly true moves on
     * to confirmation, so a null result counts as not free. Unknown statuses fall back to the
     * generic failure alert.
     */
    override fun getServiceIsChargerFreeResult(response: ChargeFreeResponse, chargePointID: String, connectorID: Int) {
        when(response.status) {
            "success" -> {
                if (response.result?.isChargerFree == true) {
                    mPresenter?.confirmStartCharge(chargePointID, connectorID)
                } else {
                    AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                            .setMessage(R.string.qr_code_not_free_charger)
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok) { di, i -> mScannerView?.resumeCameraPreview(this) }
                            .create().show()
                }
            }
            "fail" -> {
                alertFail()
            }
            "notfound" -> {
                alertNotFindCharge()
            }
            "notsupport" -> {
                AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                        .setMessage(R.string.not_support)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { di, i -> mScannerView?.resumeCameraPreview(this) }
                        .create().show()
            }
            else -> {
                alertFail()
            }
        }
    }

    /**
     * Asks for a passcode before charging at the given point and connector. OK hands the text to
     * the presenter without resuming the scanner, so the next dialog decides how scanning
     * continues. Cancel, or a back press, goes through the cancel listener, which resumes the
     * preview.
     */
    override fun setDialogConfirm(chargePointID: String, connectorID: Int) {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.reservation_alert_passcode)
        val input = EditText(requireActivity())
        input.inputType = InputType.TYPE_CLASS_TEXT
        builder.setView(input)

        builder.setPositiveButton(R.string.ok) { dialog, which ->
            passcode = input.text.toString()
            mPresenter?.validatePasscode(passcode, chargePointID, connectorID)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which -> dialog.cancel() }
        builder.setOnCancelListener { mScannerView?.resumeCameraPreview(this) }

        val dialog = builder.create()
        dialog.show()
        // getButton returns the button only after show(), so the button is disabled here, after
        // the dialog is shown. It starts disabled because the field starts empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The OK button is enabled only while a passcode has been entered
        input.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                handleText()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                handleText()
            }

            private fun handleText() {
                // Any non-empty text enables OK, including whitespace alone.
                if (input.text.toString().length == 0) {
                    button.isEnabled = false
                } else {
                    button.isEnabled = true
                }
            }
        })
    }

    override fun setDialogPasscodeInvalid() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.reservation_alert_passcode_error)
            .setPositiveButton(R.string.ok) { di, i -> mScannerView?.resumeCameraPreview(this) }
            .setCancelable(false)
            .create().show()
    }

    /**
     * On "success", logs an Event_Charging analytics event. It then returns the transaction id,
     * possibly null, under "reserveinfo" with RESULT_OK and finishes the activity. Other statuses
     * show the same alerts as the charger-free check and resume scanning when dismissed.
     */
    override fun getServiceStartChargeResult(response: StartChargeResponse) {
        when(response.status) {
            "success" -> {
                val bundle = Bundle()
                bundle.putString("Action", getString(R.string.Start_QR))
                mFirebaseAnalytic?.logEvent("Event_Charging", bundle)

                val intent: Intent = Intent()
                intent.putExtra("reserveinfo", response.result?.transactionId)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
            "fail" -> {
                alertFail()
            }
            "notfound" -> {
                alertNotFindCharge()
            }
            "notsupport" -> {
                AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                        .setMessage(R.string.not_support)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { di, i -> mScannerView?.resumeCameraPreview(this) }
                        .create().show()
            }
            else -> {
                alertFail()
            }
        }
    }

    override fun showAlertNoStartCharge() {
        // This builder is the androidx AlertDialog, unlike the others in this file. Its OK closes
        // the activity instead of resuming the scanner.
        val mAlertDialog = androidx.appcompat.app.AlertDialog.Builder(context as Context, R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.charger_timeout)
            .setPositiveButton(R.string.ok) { di, i -> this.activity?.finish() }
            .setCancelable(false)
            .create()
        mAlertDialog.show()
    }

    override fun alertFail() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.mistake)
            .setPositiveButton(R.string.ok) { di, i -> mScannerView?.resumeCameraPreview(this) }
            .setCancelable(false)
            .create().show()
    }

    override fun alertFull() {
        AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.fullcharge)
            .setPositiveButton(R.string.ok) { di, i -> mScannerView?.resumeCameraPreview(this) }
            .setCancelable(false)
            .create().show()
    }

    override fun hideProgressDialog() {
        // Dismiss keeps the instance in progressDialog, so a later showProgressDialog shows the
        // same dialog again.
        if (progressDialog != null && progressDialog!!.isShowing){
            progressDialog!!.dismiss()
        }
    }

    override fun showProgressDialog() {
        // Created lazily on first use as indeterminate and not cancelable. ProgressDialog.show
        // already displays it, so the show() call below matters only for later calls.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(activity,
                getString(R.string.please_wait),
                "", true, false)
        }

        progressDialog?.show()
    }

    override fun goToMaintain(textError: String) {
        // SINGLE_TOP reuses the maintenance activity if it is already on top. The error text goes
        // under "TEXT_MAINTAIN_SERVICE", and the scanning activity is finished.
        val intent = Intent(requireContext(), MaintainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("TEXT_MAINTAIN_SERVICE", textError)
        startActivity(intent)
        activity?.finish()
    }

    companion object {
        /**
         * Factory with no arguments; all state is set up in the lifecycle callbacks.
         */
        fun newInstance() = QRCodeFragment()
    }
}
