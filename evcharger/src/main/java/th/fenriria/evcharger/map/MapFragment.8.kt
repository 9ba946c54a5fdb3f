package th.fenriria.evcharger.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.sql.Timestamp
import java.util.Calendar
import java.util.Date
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class MapFragment: Fragment(), MapContract.ViewListener {

    private var mListener: OnFragmentInteractionListener? = null
    /**
     * This starts false, so the forced collapse in setStateDisplay only happens after something
     * else sets it true.
     */
    private var isFirstOpenApp = false
    lateinit var presenterListener: MapContract.PresenterListener

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

    lateinit var reservState: ReservationStateResult
    lateinit var intervalChargerTime: CountDownTimer
    lateinit var intervalStopChargeBottom: CountDownTimer
    private lateinit var meaPreferenceManager: MeaPreferenceManager
    /**
     * "none" is the idle value, and every path that leaves an active reservation resets to it.
     */
    private var bottomSheetState: String = "none"
    /**
     * This value is in dp, not pixels.
     */
    private var chargingSize:Float =  315F

    interface OnFragmentInteractionListener {
        fun showTabMenu()
        fun hideTabMenu()
        fun goToConsent()
        fun showMenuButton()
        fun hideMenuButton()
        fun hideNavigationMenu()
        fun setTokenExpire()
    }

    // Switches the bottom sheet and its layouts for the given state; any
    // unknown state resets to the default map view.
    override fun setStateDisplay(
        bottomSheetState: String,
        stationCharger: StationCharger
    ) {

        // Every named state returns from its branch, so the reset code after this block only runs
        // for states not listed here.
        when (bottomSheetState) {
            "cancel" -> {
                val myCustomAlertDialog: AlertDialog = AlertDialog.Builder(requireContext(),R.style.AlertDialog_AppCompat_TextAllCapFail)
                    .setMessage(R.string.cancel_reservation_timeout_alert_message)
                    .setPositiveButton(R.string.ok, null)
                    .setCancelable(false)
                    .create()
                myCustomAlertDialog.show()
                val searchLayout = requireView().findViewById<ConstraintLayout>(R.id.search_layout)
                searchLayout.visibility = View.VISIBLE

                // The cancel request carries the reason "timeout", and the progress dialog covers
                // the screen while it runs. The sheet is then hidden and reset to the idle "none"
                // state.
                presenterListener.requestCancelReservation("timeout")
                showProgressDialog()
                stopReserveInterval()
                hideButtonSheet()
                this.bottomSheetState = "none"
                setDefaultBottomSheetLayout()
                return
            }
            "reserved" -> {
                showButtonSheet()
                stopReserveInterval()
                var constraint = requireView().findViewById<ConstraintLayout>(R.id.reservation_layout)
                    .setVisibility(View.VISIBLE)

                var collapse = requireView().findViewById<ConstraintLayout>(R.id.charging_layout)
                    .setVisibility(View.GONE)
                var onpay = requireView().findViewById<ConstraintLayout>(R.id.onpay_layout)
                    .setVisibility(View.GONE)
                var station = requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout)
                    .setVisibility(View.GONE)
                var reservation = requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout)
                    .setVisibility(View.GONE)
                var listStation = requireView().findViewById<RecyclerView>(R.id.station_recycle)
                    .setVisibility(View.GONE)

                mListener?.hideMenuButton()
                // The flag flips on first use, so only the first state shown after it is set
                // forces the sheet collapsed. Later calls keep whatever state the user left the
                // sheet in and only match the peek toolbar to it.
                if(isFirstOpenApp){
                    isFirstOpenApp = !isFirstOpenApp
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                else{
                    if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                        var button = requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar)
                            .setVisibility(View.VISIBLE)
                    }
                    else{
                        var button = requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar)
                            .setVisibility(View.GONE)
                    }
                }
                setReservationDisplay(
                    stationCharger
                )
                var searchLayout = requireView().findViewById<ConstraintLayout>(R.id.search_layout)
                    .setVisibility(View.GONE)
                var qrCode = requireView().findViewById<FloatingActionButton>(R.id.qr_code_button)
                    .setVisibility(View.GONE)

                // The sheet cannot be swiped away while a reservation is shown.
                mBottomSheetBehavior.isHideable = false
                return
            }
            "unplug" -> {
                // Unlike the default path, "unplug" requests nearby stations without checking
                // location permission.
                showAlertNoStartCharge()
                hideButtonSheet()
                this.bottomSheetState = "none"
                requestNearBy()
                setDefaultBottomSheetLayout()
                return
            }
            "waiting" -> {

                showButtonSheet()
                var constraint = requireView().findViewById<ConstraintLayout>(R.id.reservation_layout)
                    .setVisibility(View.GONE)
                var collapse = requireView().findViewById<ConstraintLayout>(R.id.charging_layout)
                    .setVisibility(View.GONE)

                var station = requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout)
                    .setVisibility(View.GONE)
                var reservationList = requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout)
                    .setVisibility(View.GONE)
                var listStation = requireView().findViewById<RecyclerView>(R.id.station_recycle)
                    .setVisibility(View.GONE)
                var onpay = requireView().findViewById<ConstraintLayout>(R.id.onpay_layout)
                    .setVisibility(View.VISIBLE)
                mListener?.hideMenuButton()
                mListener?.hideNavigationMenu()
                if(isFirstOpenApp){
                    isFirstOpenApp = !isFirstOpenApp
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                else{
                    if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                        var button = requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar)
                            .setVisibility(View.VISIBLE)
                    }
                    else{
                        var button = requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar)
                            .setVisibility(View.GONE)
                    }
                }
                // reservState is lateinit and read without an isInitialized check, so it must be
                // assigned before a "waiting" state arrives, or this throws
                // UninitializedPropertyAccessException.
                setPayDisplay(
                    reservState,
                    stationCharger
                )
                var searchLayout = requireView().findViewById<ConstraintLayout>(R.id.search_layout)
                    .setVisibility(View.GONE)
                var qrCode = requireView().findViewById<FloatingActionButton>(R.id.qr_code_button)
                    .setVisibility(View.GONE)

                mBottomSheetBehavior.isHideable = false

                // The first flag check above already left isFirstOpenApp false, so from here only
                // the toolbar toggle runs.
                if(isFirstOpenApp){
                    isFirstOpenApp = !isFirstOpenApp
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                else{
                    if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                        var button = requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar)
                            .setVisibility(View.VISIBLE)
                    }
                    else{
                        var button = requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar)
                            .setVisibility(View.GONE)
                    }
                }
                var searchLayoutAgain = requireView().findViewById<ConstraintLayout>(R.id.search_layout)
                    .setVisibility(View.GONE)
                var qrCodeAgain = requireView().findViewById<FloatingActionButton>(R.id.qr_code_button)
                    .setVisibility(View.GONE)

                mBottomSheetBehavior.isHideable = false
                return
            }
            "charging" -> {

                if(mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).setVisibility(View.VISIBLE)
                    requireView().findViewById<ImageView>(R.id.charge_line_header).setVisibility(View.GONE)
                    requireView().findViewById<TextView>(R.id.charging_title_text).setVisibility(View.GONE)
                }
                else{
                    requireView().findViewById<TextView>(R.id.charging_title_text).setVisibility(View.VISIBLE)
                    requireView().findViewById<ImageView>(R.id.charge_line_header).setVisibility(View.VISIBLE)
                }
                val stopKey = meaPreferenceManager.getStopTime()

                val getStopKey = stopKey
                val currentTime = Calendar.getInstance()
                var toDay: Date = currentTime.time
                // The stored stop time is compared with now. Until it passes, the stop button is
                // greyed out and a one-second countdown covers the gap. For example, a stop time
                // 90 s ahead gives diff = 90000 ms, about 90 ticks.
                if(getStopKey.after(toDay)){

                    // The stop button stays disabled until the stored stop time is reached
                    requireView().findViewById<ConstraintLayout>(R.id.stop_charger_layout).setEnabled(false)
                    requireView().findViewById<ImageView>(R.id.stop_charger_icon).setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.card_icn_stop_gray))
                    requireView().findViewById<TextView>(R.id.stop_charging_text).setTextColor(ContextCompat.getColor(requireContext(),R.color.disable_color))

                    val today: Date = currentTime.time
                    val todayTime = Timestamp(today.time)
                    val stopTiime = Timestamp(getStopKey.time)
                    val diff = stopTiime.time - todayTime.time
                    // This runs before intervalStopChargeBottom is reassigned, while the earlier
                    // countdown is still referenced, so repeated "charging" updates do not stack
                    // timers.
                    stopIntervalStopChargeButton()
                    intervalStopChargeBottom =  intervalStopButton(
                        diff,
                        1000L
                    ).start()
                }
                else{
                    // Once the stop time has passed, the stored key is dropped, so later updates
                    // skip the countdown.
                    meaPreferenceManager
                        .deleteKey(
                            "stop key"
                        )
                }
                showButtonSheet()
                stopReserveInterval()
                // intervalChargerTime is lateinit and may not exist yet on the first charging
                // update. It is cancelled here because intervalCharge() below starts it again.
                if (::intervalChargerTime.isInitialized) {
                    intervalChargerTime.cancel()
                }
                mListener?.hideMenuButton()
                var constraint = requireView().findViewById<ConstraintLayout>(R.id.charging_layout)
                    .setVisibility(View.VISIBLE)
                var collapse = requireView().findViewById<ConstraintLayout>(R.id.reservation_layout)
                    .setVisibility(View.GONE)
                var station = requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout)
                    .setVisibility(View.GONE)
                var reservation = requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout)
                    .setVisibility(View.GONE)
                var listStation = requireView().findViewById<RecyclerView>(R.id.station_recycle)
                    .setVisibility(View.GONE)


                // chargingSize is in dp and is converted to pixels for the peek height, so the
                // charging card is tall enough to show when collapsed.
                mBottomSheetBehavior.peekHeight = convertDpToPx(chargingSize)
                if(isFirstOpenApp){
                    isFirstOpenApp = !isFirstOpenApp
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                requireView().findViewById<ConstraintLayout>(R.id.search_layout).setVisibility(View.GONE)

                // This is checked after the possible first-open collapse, so the menu button
                // follows the sheet state actually in effect.
                if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    mListener?.showMenuButton()
                }

                setChargerDisplay(
                    stationCharger
                )

                intervalCharge()
                var qrCode = requireView().findViewById<FloatingActionButton>(R.id.qr_code_button)
                    .setVisibility(View.GONE)
                return
            }
        }
        // Any unrecognised state lands here and is stored as "none", the same idle value the
        // "cancel" and "unplug" branches leave behind.
        this.bottomSheetState = "none"
        // The search layout is re-shown only if it exists in the current view.
        if(requireView().findViewById<ConstraintLayout>(R.id.search_layout) != null){
            requireView().findViewById<ConstraintLayout>(R.id.search_layout).setVisibility(View.VISIBLE)
        }
        // Nearby stations are requested only while the fragment is attached and coarse location is
        // granted. Otherwise the map shows the search bar with no nearby request.
        if(context != null &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED){
            requestNearBy()
        }
    }
}
