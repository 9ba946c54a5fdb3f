package th.fenriria.evcharger.map

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.concurrent.TimeUnit
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.payment.bank.BankPaymentActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class MapFragment : Fragment(), MapContract.ViewListener {

    private lateinit var meaPreferenceManager: MeaPreferenceManager

    private var lat: Double = 0.toDouble()
    private var lon: Double = 0.toDouble()
    private var isSearch: Boolean = false
    private var isFirstOpenApp: Boolean = false

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * The sheet state is compared as a string, and "none" means no reservation or charging is
     * shown.
     */
    private var bottomSheetState: String = "none"

    private lateinit var presenterListener: MapContract.PresenterListener
    private var mListener: OnFragmentInteractionListener? = null

    var intervalReserveTime: CountDownTimer? = null
    var intervalChargerTime: CountDownTimer? = null
    var intervalStopChargeBottom: CountDownTimer? = null
    var intervalPurchase: CountDownTimer? = null

    private var mCancelDialog: AlertDialog? = null
    private var mCancelTimeOutDialog: AlertDialog? = null

    // Extent shown when no location is available (Web Mercator)
    private val defaultEnvelope = Envelope(
        1.1160853906555694E7, 1.5143942135271335E6,
        1.1239708662897205E7, 1.5903669559634684E6, SpatialReferences.getWebMercator()
    )

    interface OnFragmentInteractionListener {
        fun goToConsent()

        fun hideMenuButton()

        fun hideNavigationMenu()

        fun hideTabMenu()

        fun setTokenExpire()

        fun showMenuButton()

        fun showTabMenu()
    }

    fun setPayDisplay(reservationStateResult: ReservationStateResult, stationCharger: StationCharger) {
        val headerTitle = requireView().findViewById<TextView>(R.id.bottom_sheet_header_tool_bar)
        headerTitle.text = getText(R.string.onpay_header)
        mBottomSheetBehavior.peekHeight = convertDpToPx(270f)
        // A collapsed sheet shows the title and menu button. Any other state shows the expanded
        // layout with a white background.
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            mListener?.showMenuButton()
            val titleText = requireView().findViewById<TextView>(R.id.onpay_title_text)
            titleText.visibility = View.VISIBLE
        } else {
            val titleText = requireView().findViewById<TextView>(R.id.onpay_title_text)
            titleText.visibility = View.GONE
            val lineText = requireView().findViewById<ImageView>(R.id.onpay_line_header)
            lineText.visibility = View.GONE

            val imgStatus = requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar)
            imgStatus.visibility = View.VISIBLE

            requireView().findViewById<ConstraintLayout>(R.id.onpay_content)
                .setBackgroundColor(Color.WHITE)
        }
        val qrCode = requireView().findViewById<ImageView>(R.id.onpay_qr_code)
        qrCode.visibility = View.VISIBLE

        val bundle = reservationStateResult.data

        val reference = requireView().findViewById<TextView>(R.id.onpay_reference_value)
        // Kotlin's toString on a nullable value shows the text "null" when data or the transaction
        // id is null.
        reference.text = bundle?.paymenttransactionid.toString()

        // Open the bank payment screen from the QR code
        requireView().findViewById<ImageView>(R.id.onpay_qr_code).setOnClickListener {
            val bankIntent = Intent(requireActivity(), BankPaymentActivity::class.java)
            bankIntent.putExtra("requestbill", reservationStateResult)
            bankIntent.putExtra("activity", "map")
            bankIntent.putExtra("reserveinfo", stationCharger)
            // The activity result is set to RESULT_OK with the same intent before the bank screen
            // opens.
            requireActivity().setResult(Activity.RESULT_OK, bankIntent)
            // The bank screen's result is delivered back to this fragment under request code
            // 10032.
            startActivityForResult(bankIntent, 10032)
        }

        // Load the station logo
        Glide.with(this@MapFragment.requireContext())
            .load(bundle?.stationLogo)
            .into(requireView().findViewById<ImageView>(R.id.onpay_station_logo))

        val stationName = requireView().findViewById<TextView>(R.id.onpay_station_name_value)
        stationName.text = bundle?.stationName

        val chargerName = requireView().findViewById<TextView>(R.id.onpay_charger_name_value)
        chargerName.text = bundle?.chargerName

        val timePay = requireView().findViewById<TextView>(R.id.onpay_duration_value)
        timePay.text = bundle?.duration

        val priceWatt = requireView().findViewById<TextView>(R.id.onpay_price_value)
        priceWatt.text = bundle?.price

        // The payment countdown starts only while the field is null, so repeated calls to
        // setPayDisplay keep the running timer instead of stacking new ones. stopIntervalPayment
        // cancels it but leaves the field set.
        if (intervalPurchase == null) {
            intervalPurchase = paymentTimeout().start()
        }
    }

    override fun stopChargeInterval() {
        // The QR button is shown only for a user with a non-empty token.
        if (meaPreferenceManager.getUserToken().isNotEmpty()
            && requireView().findViewById<FloatingActionButton>(R.id.qr_code_button) != null
        ) {
            val qrCode = requireView().findViewById<FloatingActionButton>(R.id.qr_code_button)
            qrCode.visibility = View.VISIBLE
        }
        intervalChargerTime?.cancel()
    }

    override fun stopReserveInterval() {
        intervalReserveTime?.cancel()
    }

    override fun stopIntervalStopChargeButton() {
        intervalStopChargeBottom?.cancel()
    }

    fun stopIntervalPayment() {
        intervalPurchase?.cancel()
    }

    override fun showCancelReservationDialog() {
        // The dialog is built once and reused, so its listeners are captured at first build.
        if (mCancelDialog == null) {
            mCancelDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(resources.getString(R.string.cancel_reservation_alert_message))
                .setCancelable(false)
                .setPositiveButton(R.string.signup_confirm) { _, _ ->
                    presenterListener.requestCancelReservation("cancel")
                    setDefaultBottomSheetLayout()
                    bottomSheetState = "none"
                    val qrCode = requireView().findViewById<FloatingActionButton>(R.id.qr_code_button)
                    qrCode.visibility = View.VISIBLE
                    hideButtonSheet()
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
        }

        mCancelDialog?.show()
    }

    override fun showCancelReservationTimeoutDialog() {
        if (mCancelTimeOutDialog == null) {
            mCancelTimeOutDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(resources.getString(R.string.cancel_reservation_timeout_alert_message))
                .setCancelable(false)
                .setPositiveButton(R.string.ok_button) { _, _ ->
                    val qrCode = requireView().findViewById<FloatingActionButton>(R.id.qr_code_button)
                    qrCode.visibility = View.VISIBLE
                }
                .create()
        }

        mCancelTimeOutDialog?.show()
    }

    /**
     * This resets the reservation, charging and stop-charge timers but leaves the payment timer
     * running.
     */
    override fun setDefaultBottomSheetLayout() {
        stopReserveInterval()
        stopChargeInterval()
        stopIntervalStopChargeButton()
        requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.GONE
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
        // Setting this makes the next requestNearBy hide the station list and collapse the sheet
        // first.
        isFirstOpenApp = true
    }

    override fun requestNearBy() {
        if (isFirstOpenApp) {
            if (requireView().findViewById<RecyclerView>(R.id.station_recycle) != null) {
                requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility =
                    View.GONE
            }
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Nearby stations are fetched only when no reservation or charging state is shown
        // ("none").
        if (bottomSheetState == "none") {
            if (isLocationEnabled()) {
                // With location on and no search, the fragment's own lat/lon are used, which stay
                // 0.0 until set. A search uses the presenter's coordinates instead.
                if (bottomSheetState == "none" && !isSearch) {
                    // presenterListener is lateinit, so this guard keeps an early call from
                    // throwing UninitializedPropertyAccessException.
                    if (::presenterListener.isInitialized) {
                        presenterListener.requestStationNearBy(lat, lon)
                    }
                } else {
                    if (isSearch) {
                        if (::presenterListener.isInitialized) {
                            presenterListener.requestStationNearBy(
                                presenterListener.getLat(),
                                presenterListener.getLon()
                            )
                        }
                    }
                }
            } else if (isSearch) {
                if (::presenterListener.isInitialized) {
                    presenterListener.requestStationNearBy(
                        presenterListener.getLat(),
                        presenterListener.getLon()
                    )
                }
            } else {
                // With no location and no search, the sheet shows the empty-station display
                // instead of making a request.
                showButtonSheet()
                setDisplayStationEmpty()
                if (isLocationEnabled()) {
                    requireView().findViewById<MapView>(R.id.map_view)
                        .setViewpointGeometryAsync(defaultEnvelope)
                }
            }
        }
    }

    private fun intervalTimeReservation(remainingTime: Long, countDownInterval: Long): CountDownTimer {
        return object : CountDownTimer(remainingTime, countDownInterval) {
            override fun onFinish() {
                val timeText = requireView().findViewById<TextView>(R.id.reservation_remaining_time_text_value)
                timeText.text = String.format("%d:%02d", 0, 0)
                // Order matters here. The timeout cancel is requested and its dialog shown before
                // the layout is reset, and setDefaultBottomSheetLayout also cancels this finished
                // timer, which does nothing.
                presenterListener.requestCancelReservation("timeout")
                showCancelReservationTimeoutDialog()
                setStateDisplay("none", presenterListener.getStationCharger())
                bottomSheetState = "none"
                hideButtonSheet()
                setDefaultBottomSheetLayout()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Minutes are not wrapped at 60. For example, 125000 ms shows "2:05" and 3720000
                // ms shows "62:00".
                val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                val timeText = requireView().findViewById<TextView>(R.id.reservation_remaining_time_text_value)
                if (requireView().findViewById<TextView>(R.id.reservation_remaining_time_text_value) != null) {
                    requireView().findViewById<TextView>(R.id.reservation_remaining_time_text_value).text =
                            String.format("%d:%02d", minute, second)
                }
            }
        }
    }
}
