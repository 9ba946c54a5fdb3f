package th.fenriria.evcharger.map

import Gissoft.UnitConverter.CoordinateConverter
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import java.util.GregorianCalendar
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.StationCharger

class MapFragment : Fragment(), MapContract.ViewListener {

    private lateinit var fusedLocation: FusedLocationProviderClient
    private var isFilterClick = false
    private var isFirstOpenApp = false
    private var isHasDorleTix = false
    private var isSearch = false
    private var lat = 0.0
    private var lon = 0.0
    private lateinit var locationDisplay: LocationDisplay
    private var mListener: OnFragmentInteractionListener? = null
    private var reservationSize = 425.0F
    private var chargingSize = 315.0F

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private var isExpand = false
    internal lateinit var presenterListener: MapContract.PresenterListener
    override fun onStop() {
        // onStop can run before these lateinit fields are assigned, so each is checked first.
        if (::locationDisplay.isInitialized)
            locationDisplay.stop()
        if (::presenterListener.isInitialized)
            presenterListener.stop()

        super.onStop()
    }

    override fun onPause() {
        requireView().findViewById<MapView>(R.id.map_view).pause()
        // Pausing re-enables the customer state call for the next resume.
        canCallCustomerState = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isFilterClick = false
        requireView().findViewById<MapView>(R.id.map_view).resume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 2 is handled; other results are ignored here.
        if (requestCode == 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The last known location is fetched only when the map is not already showing the
                // device location.
                if (!requireView().findViewById<MapView>(R.id.map_view).locationDisplay.isShowLocation) {
                    var isFirstTime = false
                    fusedLocation.lastLocation.addOnSuccessListener { location: Location? ->
                        if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
                            lat = location.latitude
                            lon = location.longitude
                            // Only the first valid fix triggers the nearby request
                            if (!isFirstTime) {
                                isFirstTime = true
                                requestNearBy()
                                locationDisplay.addLocationChangedListener(locationChangeListener)
                            }
                        }
                    }
                }
                // Location display starts whenever permission is granted, whether or not a last
                // location was found.
                locationDisplay.startAsync()
            }
        }
    }

    override fun setDisplayStationEmpty() {

        if (isAttach()) {
            isFirstOpenApp = false
            // The peek toolbar is hidden only while the sheet is collapsed.
            if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                val toolbar = requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar)
                toolbar.visibility = View.GONE
            }
            val constraintLayout =
                requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet)
            constraintLayout.visibility = View.GONE

            val shadow = requireView().findViewById<View>(R.id.bottom_sheet_shadow)
            shadow.visibility = View.GONE

            isHasDorleTix = false
            // findViewById returns null when the inflated layout lacks this view.
            if (requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout) != null) {
                requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility =
                    View.VISIBLE
            }
            requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
            if (isSearch) {
                // The map point is built from projected X/Y, so the presenter's latitude and
                // longitude are converted first.
                val mercator =
                    CoordinateConverter.LLT2WebMercator(presenterListener.lat, presenterListener.lon)
                val mercatorPoint = Point(mercator.X, mercator.Y)
                // Center the map on the searched location at a fixed scale
                requireView().findViewById<MapView>(R.id.map_view).setViewpointCenterAsync(
                    mercatorPoint,
                    72223.819286
                )
            }
        }
    }

    override fun setChargerInfoValue(kwh: String, amp: String) {
        if (requireView().findViewById<TextView>(R.id.charging_amp_text_value) != null) {
            requireView().findViewById<TextView>(R.id.charging_amp_text_value).text = amp
        }
        if (requireView().findViewById<TextView>(R.id.charging_cumulative_text_value) != null) {
            requireView().findViewById<TextView>(R.id.charging_cumulative_text_value).text =
                String.format("%s %s", kwh, "kWh")
        }
    }

    private var chargeInfoInterval: Long = 0
    override fun setBottomSheetExpand() {
        isExpand = true
    }

    override fun showEmptyChargeDisplay() {
        requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.VISIBLE
    }

    override fun setChargerDisplay(stationCharger: StationCharger) {
        requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet).visibility =
            View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility =
            View.VISIBLE
        // isExpand is a one-shot flag from setBottomSheetExpand, so only the next charger display
        // forces the sheet open.
        if (isExpand) {
            isExpand = false
            requireView().findViewById<ImageView>(R.id.charge_line_header).visibility = View.GONE
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Charging and reservation views use different peek heights in dp, converted to pixels for
        // the behavior.
        mBottomSheetBehavior.peekHeight = convertDpToPx(chargingSize)
        requireView().findViewById<TextView>(R.id.bottom_sheet_header_tool_bar).text =
            getText(R.string.charger_header)
        // With no logo URL, the image view keeps whatever it showed before.
        if (!stationCharger.stationLogo.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(stationCharger.stationLogo)
                .into(requireView().findViewById(R.id.charging_station_logo))
        }
        requireView().findViewById<TextView>(R.id.charging_station_name_value).text =
            stationCharger.stationName
        // Formatted to three decimal places, e.g. 16 becomes "16.000".
        requireView().findViewById<TextView>(R.id.charging_amp_text_value).text = String.format(
            "%.3f",
            if (stationCharger.amp == null) {
                ""
            } else {
                stationCharger.amp?.toDouble()
            }
        )
        requireView().findViewById<TextView>(R.id.charging_cumulative_text_value).text =
            String.format(
                "%.3f",
                if (stationCharger.kwh == null) {
                    ""
                } else {
                    stationCharger.kwh?.toDouble()
                }
            )
        Glide.with(requireContext()).load((stationCharger.connectorLogo)).into(
            requireView().findViewById(R.id.img_type_charge_start)
        )
    }


    private fun intervalCharge() {
        // A zero interval means no polling timer is started at all.
        if (chargeInfoInterval != 0L) {
            // Long-running timer that only serves to tick every chargeInfoInterval
            intervalChargerTime =
                intervalTimeCharge(
                    9000000000L,
                    chargeInfoInterval
                ).start()
        }
    }

    private var reserveTimeout = 0
    private var canCallCustomerState = true

    override fun setReservationDisplay(stationCharger: StationCharger) {
        requireView().findViewById<TextView>(R.id.bottom_sheet_header_tool_bar).text =
            getText(R.string.reservation_header)

        mBottomSheetBehavior.peekHeight = convertDpToPx(reservationSize)
        // Peeking and expanded sheets show different headers; the expanded one also gets a white
        // background.
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            mListener?.showMenuButton()
            requireView().findViewById<TextView>(R.id.reserve_title_text).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.reserve_title_text).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.reserve_line_header).visibility = View.GONE
            requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.reservation_content)
                .setBackgroundColor(Color.WHITE)
        }

        Glide.with(requireContext()).load(stationCharger.stationLogo)
            .into(requireView().findViewById(R.id.reservation_station_logo))
        requireView().findViewById<TextView>(R.id.reservation_station_name_value).text =
            stationCharger.stationName
        requireView().findViewById<TextView>(R.id.reservation_connector_type_name_value).text =
            stationCharger.chargername

        // Duration in milliseconds, preferring the server's remaining seconds and falling back to
        // the full timeout only when that is 0; e.g. remainingSecond 90 gives 90000 ms.
        val chargerDuration =
            (if (stationCharger.remainingSecond != 0) stationCharger.remainingSecond else reserveTimeout) * 1000L

        // A preformatted check-in string takes priority over computing one from checkInTime.
        if (stationCharger.checkInTimeString.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.reservation_check_in_text_value).text =
                stationCharger.checkInTimeString
        } else {
            val checkInTime = stationCharger.checkInTime
            val calendar = GregorianCalendar.getInstance()
            calendar.time = checkInTime
            // Integer division drops leftover seconds, so a reserveTimeout of 900 adds 15 minutes
            // and 90 adds just 1.
            calendar.add(Calendar.MINUTE, reserveTimeout / 60)

            val minute: Int = calendar.get(Calendar.MINUTE)
            val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
            // Shown as 24-hour zero-padded time, e.g. 9:05 becomes "09:05".
            requireView().findViewById<TextView>(R.id.reservation_check_in_text_value).text =
                String.format("%02d:%02d", hour, minute)
        }

        // The countdown starts only when reserveTimeout is non-zero, even if remainingSecond alone
        // would give a duration.
        if (reserveTimeout != 0) {
            intervalReserveTime = intervalTimeReservation(
                chargerDuration,
                1000
            ).start()
        }

        try {
            val expensive: Double? =
                if (stationCharger.expensive == null)
                    null
                else
                    stationCharger.expensive?.toDouble()
            // A price that parses to zero is shown as the raw string and starts no purchase timer.
            if (expensive != null && expensive == 0.0) {
                requireView().findViewById<TextView>(R.id.reservation_expense_value).text =
                    stationCharger.expensive
            } else {
                // Other prices are truncated to a whole number before the unit text is appended,
                // e.g. "12.75" shows as 12.
                val bath = getString(R.string.bath)
                requireView().findViewById<TextView>(R.id.reservation_expense_value).text =
                    String.format("%s %s", expensive?.toInt(), bath)
                intervalPurchase =
                    intervalPurchasing(chargerDuration, 1000).start()
            }
        } catch (e: Exception) {
            // A price string that does not parse as a number lands here and is shown unchanged.
            requireView().findViewById<TextView>(R.id.reservation_expense_value).text =
                stationCharger.expensive
        }
    }

    /**
     * These timers are assigned only when a display starts them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var intervalReserveTime: CountDownTimer

    private lateinit var intervalPurchase: CountDownTimer

    private lateinit var intervalChargerTime: CountDownTimer

    interface OnFragmentInteractionListener {
        fun showMenuButton()
        fun hideMenuButton()
        fun goToConsent()
        fun showTabMenu()
        fun hideTabMenu()
        fun hideNavigationMenu()
        fun setTokenExpire()
    }

}
