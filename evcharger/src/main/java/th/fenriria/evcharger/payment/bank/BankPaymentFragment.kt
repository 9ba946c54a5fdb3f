/*
 * Shows a payment QR code built from the launching activity's intent extras, lets the user save it
 * as a JPEG in the public Pictures folder, and returns the latest reservation state to the caller
 * with RESULT_OK. The presenter comes in through setPresenter and must be set before onResume,
 * because changeState is called there and on every button press; its answers arrive in stateSetup
 * and getQrResult. While the fragment is resumed, a Handler re-runs changeState every delay
 * milliseconds, and onPause cancels it. The "activity" extra decides which extras are read and
 * returned: "map" callers get requestbill and reserveinfo back, others get requestbill and
 * TYPE_CHARGE.
 */
package th.fenriria.evcharger.payment.bank

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.MapActivity
import th.fenriria.evcharger.model.CustomerStateData
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.model.TypeCharge
import th.fenriria.evcharger.model.remote.paymentInfo.QR_Result
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class BankPaymentFragment : Fragment(), BankPaymentContract.View {
    private var progressDialog: ProgressDialog? = null
    private lateinit var mPresenter: BankPaymentContract.Presenter
    private lateinit var codeQr : String
    private var transId : String? = null
    private var stationCharger: StationCharger? = null
    private var mDuration : String? = null
    private var mPrice : String? = null
    private var mStation : Station? = null
    /**
     * Lateinit and assigned only in stateSetup; any path that puts it into a result without the
     * isInitialized check throws if no state has arrived yet.
     */
    private lateinit var reserveState : ReservationStateResult
    private var paymentResData: CustomerStateData? = null
    private lateinit var pref: MeaPreferenceManager
    /**
     * Assigned only in the non-map branch when TYPE_CHARGE is present; the non-map back and save
     * paths read it unguarded.
     */
    private lateinit var typeCharge : TypeCharge

    /**
     * Handler() binds to the looper of the thread that creates the fragment, so the polling
     * runnable runs on that thread.
     */
    var handler = Handler()
    var runnable: Runnable? = null
    /**
     * Poll interval in milliseconds, so 60000 is one minute.
     */
    var delay: Int = 60000

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bank_payment, container, false)
    }

    override fun onPause() {
        // Removes the pending poll so no changeState request fires while paused; onResume
        // schedules a fresh one.
        runnable?.let { handler.removeCallbacks(it) }
        super.onPause()
    }

    override fun onResume() {
        // Fetches state at once instead of waiting a full delay for the first poll.
        mPresenter.changeState(pref.language, pref.userToken)
        runnable = Runnable {
            // Reschedules itself before calling the presenter, so the chain repeats every 60 s
            // until removeCallbacks. Each resume replaces runnable with a new instance, and
            // onPause removes whichever one is current.
            handler.postDelayed(runnable!!, delay.toLong())

            mPresenter.changeState(pref.language, pref.userToken)

        }.also { runnable = it }
        handler.postDelayed(runnable as Runnable, delay.toLong())

        super.onResume()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // pref must be set here, because onResume reads pref.language and pref.userToken after
        // this method has run.
        pref = MeaPreferenceManager.newInstance(requireContext())
        // Get intent data

        requireActivity().intent.getStringExtra("minute")?.run {
            mDuration = this
        }
        requireActivity().intent.getStringExtra("price")?.run {
            mPrice = this
        }
        requireActivity().intent.getParcelableExtra<Station>("station_id")?.run {
            mStation = this
        }

        if (requireActivity().intent.getStringExtra("activity") == "map"){
            requireActivity().intent.getParcelableExtra<ReservationStateResult>("requestbill")?.run {
                codeQr= this.data?.qrcode.toString()
            }
            // The "!!" makes reserveinfo mandatory for map callers: a missing extra throws
            // NullPointerException, and a value of another Parcelable type fails the cast.
            requireActivity().intent.getParcelableExtra<Parcelable>("reserveinfo")!!.run {
                stationCharger = this as StationCharger
            }

        } else {
            requireActivity().intent.getParcelableExtra<QR_Result>("qrcode")?.run {
                codeQr = this.code
            }
            requireActivity().intent.getParcelableExtra<TypeCharge>("TYPE_CHARGE")?.run {
                typeCharge = this
            }
        }

        // create Qr
        val width = 1024
        val height = 1024
        val qrWriter = QRCodeWriter()

        // codeQr is lateinit, so if no qrcode or requestbill extra set it, this throws. The writer
        // scales to the requested 1024x1024, and the bitmap takes its size from the matrix.
        val matrix = qrWriter.encode(codeQr, BarcodeFormat.QR_CODE, width, height)

        // RGB_565 has no alpha and uses 2 bytes per pixel, which is enough for black and white;
        // the loop then writes each of the roughly one million pixels one at a time.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        requireView().findViewById<ImageView>(R.id.qr_image).setImageBitmap(bitmap)
        if (requireActivity().intent.getStringExtra("activity") == "map"){
            requireView().findViewById<ImageButton>(R.id.back_button).setOnClickListener {
                mPresenter.changeState(pref.language, pref.userToken)
                val intent = Intent()
                // reserveState is set only in stateSetup, so it is added only once the
                // presenter has delivered a state.
                if (::reserveState.isInitialized) intent.putExtra("requestbill", reserveState)
                // Passes the original reserveinfo extra back unchanged.
                intent.putExtra("reserveinfo", requireActivity().intent.getParcelableExtra<Parcelable>("reserveinfo"))
                // -1 is Activity.RESULT_OK.
                this.requireActivity().setResult(-1, intent)
                this.requireActivity().finish()
            }


            requireView().findViewById<Button>(R.id.save_button).setOnClickListener {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    mPresenter.changeState(pref.language, pref.userToken)
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        4
                    )
                } else {
                    mPresenter.changeState(pref.language, pref.userToken)
                    saveQr()
                }
            }

        }
        else {
            requireView().findViewById<ImageButton>(R.id.back_button).setOnClickListener {
                mPresenter.changeState(pref.language, pref.userToken)
                val intent = Intent()
                // Unlike the map branch, reserveState is read here without an isInitialized check,
                // so this throws if stateSetup has not run yet.
                intent.putExtra("requestbill", reserveState)

                intent.putExtra("TYPE_CHARGE", typeCharge)

                this.requireActivity().setResult(-1, intent)
                // runnable!! relies on onResume having run, which holds once the view can be
                // tapped.
                handler.removeCallbacks(runnable!!)
                this.requireActivity().finish()

            }
        }
        // Request code 4 is matched in onRequestPermissionsResult, which then calls saveQr.
        requireView().findViewById<Button>(R.id.save_button).setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                mPresenter.changeState(pref.language, pref.userToken)
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    4
                )
            } else {
                mPresenter.changeState(pref.language, pref.userToken)
                saveQr()
            }
        }


        showProgressDialog()

        mPresenter.changeState(pref.language, pref.userToken)
        hideProgressDialog()

        requireActivity().onBackPressed()
    }

    /**
     * Reads the bitmap back from the ImageView instead of keeping it in a field, and does nothing
     * if the drawable is not a BitmapDrawable.
     */
    override fun saveQr() {
        if (requireView().findViewById<ImageView>(R.id.qr_image).drawable is BitmapDrawable) {
            val bitmap = (requireView().findViewById<ImageView>(R.id.qr_image).drawable as BitmapDrawable).bitmap
            var out: FileOutputStream? = null

            val sdf = SimpleDateFormat("HH-mm-ss", Locale.US)
            val currentDateTime = sdf.format(Date())
            val path =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString()
            val dir = File(path)
            dir.mkdirs()
            // The name holds only the time of day, so 14:05:09 gives img14-05-09.jpg. A save in
            // the same second, or at the same time on another day, deletes and replaces the
            // earlier file.
            val fileName = String.format("%s%s.jpg", "img", currentDateTime)
            val outFile = File(dir, fileName)
            if (outFile.exists()) {
                outFile.delete()
            }
            var failed = false
            try {
                out = FileOutputStream(outFile)
                // JPEG at quality 50.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
                out.flush()
                out.close()
                // Only runs above API 29.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(
                        context, arrayOf(outFile.absolutePath),
                        arrayOf("image/jpeg"), null
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // The flag keeps the finally block from finishing the activity after an error, so
                // the user stays on this screen with the failure dialog.
                failed = true
                setDialogFail()
            } finally {
                // The finally block runs whether or not the write succeeded, but the activity
                // finishes with a result only when the write succeeded.
                if (!failed && requireActivity().intent.getStringExtra("activity") == "map"){
                    this.requireActivity().run {
                        mPresenter.changeState(pref.language, pref.userToken)
                        val intent = Intent()
                        if (::reserveState.isInitialized) intent.putExtra("requestbill", reserveState)

                        intent.putExtra("reserveinfo", requireActivity().intent.getParcelableExtra<Parcelable>("reserveinfo"))
                        this.setResult(-1, intent)
                        handler.removeCallbacks(runnable!!)
                        finish()
                    }
                }
                else if (!failed) {
                    this.requireActivity().run {
                        val intent = Intent()
                        // As in the non-map back button, reserveState and typeCharge are lateinit
                        // reads without a guard here.
                        intent.putExtra("requestbill", reserveState)

                        intent.putExtra("TYPE_CHARGE", typeCharge)
                        this.setResult(-1, intent)
                        handler.removeCallbacks(runnable!!)

                        finish()
                    }
                }

            }

        }
    }

    /**
     * Only stores the values. The QR image is drawn once in onActivityCreated, so a code received
     * here does not change what is shown or saved.
     */
    override fun getQrResult(qrResult: QR_Result) {

        transId = qrResult.id
        codeQr = qrResult.code

    }

    override fun showProgressDialog() {
        // Created once and reused; it is indeterminate and not cancelable, so only
        // hideProgressDialog removes it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(
                requireContext(),
                getString(R.string.please_wait),
                "",
                true,
                false
            )

        }
        progressDialog?.show()

    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()

    }

    override fun setPresenter(presenter: BankPaymentContract.Presenter) {
        mPresenter = presenter

    }

    override fun isAttach(): Boolean {
        return isAdded

    }

    override fun stateSetup(reservationStateResult: ReservationStateResult?) {

        // A null argument throws at "!!"; otherwise its data and state are copied into a new
        // ReservationStateResult.
        this.reserveState = ReservationStateResult(reservationStateResult?.data, reservationStateResult!!.state)
        // When the state has no data and the fragment still has a context, the user is sent to
        // MapActivity and this activity closes.
        if (reservationStateResult.data == null && context !=null){
            val reserveChargeById = Intent(requireActivity(), MapActivity::class.java)
            requireActivity().startActivity(reserveChargeById)
            requireActivity().finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // saveQr runs without checking grantResults; if the write then fails, its catch block
            // shows setDialogFail.
            4 -> saveQr()
            else -> {
            }
        }
    }

    override fun setDialogFail() {
        // The negative button with a null listener only dismisses the dialog.
        AlertDialog.Builder(requireActivity(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.mistake).setNegativeButton(R.string.ok, null).create()
            .show()
    }



}
