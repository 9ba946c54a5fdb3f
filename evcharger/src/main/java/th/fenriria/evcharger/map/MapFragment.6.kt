package th.fenriria.evcharger.map

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Calendar
import java.util.GregorianCalendar
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.SearchResultItem
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.model.TypeCharge
import th.fenriria.evcharger.model.remote.HistoryCharge
import th.fenriria.evcharger.signin.SignInActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

/**
 * Map screen. It keeps the bottom sheet in one of the states set through setBottomSheetState or
 * bottomSheetState ("none", "waiting", "reserved", "charging") and reacts to the results of the
 * screens it starts.
 */
class MapFragment : Fragment(), MapContract.ViewListener {

    /**
     * Scale used whenever the map is recentred on a search result.
     */
    var mapZoomScale: Double = 18055.954822

    private var canCallCustomerState: Boolean = true

    private var mListener: OnFragmentInteractionListener? = null

    /**
     * The sheet state is kept as a plain string; the values used in this class are "none",
     * "waiting", "reserved" and "charging".
     */
    private var bottomSheetState: String = "none"

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Peek height, in dp, of the sheet while charging.
     */
    private var chargingSize: Float = 315f

    private var isSearch: Boolean = false

    private var isFilterClick: Boolean = false

    private lateinit var meaPreferenceManager: MeaPreferenceManager

    lateinit var presenterListener: MapContract.PresenterListener

    lateinit var intervalChargerTime: CountDownTimer

    lateinit var intervalStopChargeBottom: CountDownTimer

    interface OnFragmentInteractionListener {
        fun goToConsent()

        fun hideMenuButton()

        fun hideNavigationMenu()

        fun hideTabMenu()

        fun setTokenExpire()

        fun showMenuButton()

        fun showTabMenu()
    }

    /**
     * Each pair of request code and result code selects one block. The checks are separate ifs,
     * but one result can only match the pair it carries. Results with no matching pair do nothing
     * beyond the two flag resets below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These flags are cleared on every result, before any branch runs, whatever the request
        // code or result code.
        isFilterClick = false
        canCallCustomerState = false

        if (resultCode == Activity.RESULT_OK && requestCode == 10002) {
            presenterListener.requestDefinitionExpression()
            requestNearBy()
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 10003) {
            val resultItem = data?.getParcelableExtra<SearchResultItem>("SEARCH")
            if (resultItem != null) {
                requireView().findViewById<Button>(R.id.search_button).text = resultItem.name
                isSearch = true
                requireView().findViewById<ImageButton>(R.id.clear_search_button).visibility =
                    View.VISIBLE
                // The search result must carry both coordinates; a null latitude or longitude
                // throws here.
                presenterListener.setSearchLocation(resultItem.latitude!!, resultItem.longitude!!)
                presenterListener.setSearchSelected(resultItem)
                requestNearBy()
                dismissCallout()
                // Point takes x then y, so longitude comes before latitude, in WGS84.
                val goToPoint =
                    Point(resultItem.longitude!!, resultItem.latitude!!, SpatialReferences.wgs84)
                if (resultItem.type == "landmark") {
                    // All overlays are removed first, so at most one landmark pin is on the map.
                    requireView().findViewById<MapView>(R.id.map_view).graphicsOverlays.clear()
                    val graphicsOverlay = GraphicsOverlay()
                    val pinBitmapDrawable =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.pin_blank
                        ) as BitmapDrawable
                    val pinSymbol: ListenableFuture<PictureMarkerSymbol> =
                        PictureMarkerSymbol.createAsync(pinBitmapDrawable)

                    // get() blocks until the symbol has been created, so the graphic always
                    // receives a finished symbol.
                    val graphic = Graphic(goToPoint, pinSymbol.get())
                    graphicsOverlay.graphics.add((graphic))

                    requireView().findViewById<MapView>(R.id.map_view).graphicsOverlays.add(
                        graphicsOverlay
                    )

                    requireView().findViewById<MapView>(R.id.map_view)
                        .setViewpointCenterAsync(goToPoint, mapZoomScale)

                } else {
                    requireView().findViewById<MapView>(R.id.map_view)
                        .setViewpointCenterAsync(goToPoint, mapZoomScale)
                        .addDoneListener {
                            goToPoint
                        }
                }
            }
        }

        // This custom result code from the search screen clears the search. The location is reset
        // to 0.0, 0.0 together with isSearch = false.
        if (resultCode == 10004 && requestCode == 10003) {
            requireView().findViewById<Button>(R.id.search_button).setText(R.string.search_hint)
            isSearch = false
            presenterListener.setSearchLocation(0.0, 0.0)
            // Nearby stations are reloaded only when a user token is stored; with an empty token
            // the list is left as it is.
            if (meaPreferenceManager.getUserToken().isNotEmpty()) {
                requestNearBy()
            }

            requireView().findViewById<ImageButton>(R.id.clear_search_button).visibility = View.GONE

            dismissCallout()

            // This removes the landmark pin added for a previous search.
            requireView().findViewById<MapView>(R.id.map_view).graphicsOverlays.clear()

        }
        if (resultCode == Activity.RESULT_OK && requestCode == 10006) {
            val stopChargeInfo = data?.extras?.getParcelable<HistoryCharge>("STOP")
            if (stopChargeInfo != null) {
                gotoChargeSummary(stopChargeInfo)
            }
            // The state is reset before setStateDisplay runs, so the display is built for "none".
            bottomSheetState = "none"

            // The sheet returns to its default layout after the charge summary is started.
            setStateDisplay("none", presenterListener.stationCharger)
            setDefaultBottomSheetLayout()
            requestNearBy()
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 10032) {
            val reserveInfo = data?.getParcelableExtra<StationCharger>("reserveinfo")
            val stateData = data?.getParcelableExtra<ReservationStateResult>("requestbill")
            // The fee counts as chargeable if it equals the Thai value exactly, or "chargeable" or
            // "fee" in any letter case. Only the Thai comparison also requires reserveInfo.
            if ((reserveInfo != null && stateData?.data?.fee == "มีค่าบริการ") ||
                (stateData?.data?.fee?.toLowerCase() == "chargeable") ||
                (stateData?.data?.fee?.toLowerCase() == "fee")
            ) {
                // The state is accepted in either Thai or English. "waiting" opens the payment
                // layout with a hideable sheet. "reserved" opens the reservation layout and makes
                // the sheet non-hideable so it cannot be swiped away.
                if (stateData!!.state == "รอการชำระเงิน" || stateData.state == "waiting") {
                    mListener?.hideMenuButton()
                    setBottomSheetState("waiting")
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility =
                        View.GONE
                    requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility =
                        View.GONE

                    setPayDisplay(stateData, reserveInfo!!)
                    mBottomSheetBehavior.isHideable = true
                    // The presenter's stationCharger takes the reservation id so that later
                    // presenter calls act on this reservation.
                    presenterListener.stationCharger.reserveid = reserveInfo.reserveid
                } else if (stateData!!.state == "คุณกำลังจอง" || stateData.state == "reserved") {
                    mListener?.hideMenuButton()
                    setBottomSheetState("reserved")
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility =
                        View.GONE

                    requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility =
                        View.GONE
                    requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility =
                        View.GONE

                    setReservationDisplay(reserveInfo!!)
                    mBottomSheetBehavior.isHideable = false
                    presenterListener.stationCharger.reserveid = reserveInfo.reserveid
                }

            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 10007) {
            val reserveInfo = data?.getParcelableExtra<StationCharger>("reserveinfo")
            val typeCharger =
                if (data != null) data.getParcelableExtra<TypeCharge>("TYPE_CHARGE") else null
            val stateData = data?.getParcelableExtra<ReservationStateResult>("requestbill")
            // Unlike 10032, all three fee forms require reserveInfo here.
            if (reserveInfo != null && ((stateData?.data?.fee == "มีค่าบริการ") ||
                (stateData?.data?.fee?.toLowerCase() == "chargeable") ||
                (stateData?.data?.fee?.toLowerCase() == "fee"))
            ) {
                if (stateData!!.state == "รอการชำระเงิน" || stateData.state == "waiting") {
                    mListener?.hideMenuButton()
                    setBottomSheetState("waiting")
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility =
                        View.GONE
                    requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility =
                        View.GONE

                    setPayDisplay(stateData, reserveInfo!!)
                    mBottomSheetBehavior.isHideable = true
                    presenterListener.stationCharger.reserveid = reserveInfo.reserveid
                } else if (stateData!!.state == "คุณกำลังจอง" || stateData.state == "reserved") {
                    mListener?.hideMenuButton()
                    setBottomSheetState("reserved")
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility =
                        View.GONE

                    requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility =
                        View.GONE
                    requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility =
                        View.GONE

                    setReservationDisplay(reserveInfo!!)
                    mBottomSheetBehavior.isHideable = false
                    presenterListener.stationCharger.reserveid = reserveInfo.reserveid
                }

            }
            // A reservation returned without billing data is shown as reserved without a payment
            // step. If billing data is present but the fee matches none of the checks, nothing is
            // shown.
            if (reserveInfo != null && stateData == null) {
                mListener?.hideMenuButton()
                setBottomSheetState("reserved")
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility =
                    View.GONE
                requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility =
                    View.GONE

                setReservationDisplay(reserveInfo)
                mBottomSheetBehavior.isHideable = false
                presenterListener.stationCharger.reserveid = reserveInfo.reserveid
            }
        }

        // A cancelled result only refreshes the nearby stations.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 10007) {
            requestNearBy()
        }

        // This custom result code opens sign-in as a plain activity start, so no result comes back
        // here.
        if (resultCode == 11002 && requestCode == 10007) {
            val intent = Intent(requireContext(), SignInActivity::class.java)
            requireActivity().startActivity(intent)
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 10008) {
            val reserveId = data?.getStringExtra("reserveinfo")
            // check is true only for a non-empty id.
            val check = reserveId?.length?.run { this > 0 }
            if (check!!) {
                presenterListener.stationCharger.transactionId = reserveId
                stopReserveInterval()
                // lateinit timers may never have been started. Reading one before assignment
                // throws, so its state is checked first.
                if (this::intervalChargerTime.isInitialized) {
                    intervalChargerTime.cancel()
                }
                mListener?.hideMenuButton()
                // The peek toolbar is shown only if the sheet is already expanded. Otherwise its
                // current visibility is kept; 10019 hides it instead.
                if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility =
                        View.VISIBLE
                }

                requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility =
                    View.GONE
                // The peek height switches to the charging layout size, chargingSize in dp,
                // converted to pixels.
                mBottomSheetBehavior.peekHeight = convertDpToPx(chargingSize)
                requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility =
                    View.GONE
                intervalCharge()
                requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility =
                    View.GONE
                // The stop button is disabled and greyed out until the countdown below finishes.
                setBottomSheetState("charging")
                requireView().findViewById<ConstraintLayout>(R.id.stop_charger_layout)
                    .setEnabled(false)
                requireView().findViewById<ImageView>(R.id.stop_charger_icon).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.card_icn_stop_gray)
                requireView().findViewById<TextView>(R.id.stop_charging_text).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.disable_color)
                )
                // The stop button stays disabled until the stored stop time is reached
                val dateNow = Calendar.getInstance().time

                // The stored stop time and the countdown below must use the same length. Here both
                // are 120 s, so a result handled at 10:00:00 stores 10:02:00, and the timer runs
                // 120000 ms with a tick every 1000 ms.
                val stopTime = GregorianCalendar.getInstance()
                stopTime.time = dateNow
                stopTime.add(Calendar.SECOND, 120)
                val stopTimeDate = stopTime.time
                meaPreferenceManager.setStopTime(stopTimeDate)
                // This runs while intervalStopChargeBottom still refers to the previous timer,
                // before it is reassigned to the new one.
                stopIntervalStopChargeButton()
                intervalStopChargeBottom = intervalStopButton(120 * 1000L, 1000).start()

            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 10019) {
            val reserveId = data?.getStringExtra("reserveinfo")
            // A missing id becomes an empty string here, while 10008 only proceeds with a
            // non-empty id.
            presenterListener.stationCharger.transactionId = reserveId ?: ""
            mListener?.hideMenuButton()
            if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility =
                    View.GONE
            }

            requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
            mBottomSheetBehavior.peekHeight = convertDpToPx(chargingSize)
            requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility = View.GONE
            intervalCharge()
            requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility =
                View.GONE
            setBottomSheetState("charging")
            requireView().findViewById<ConstraintLayout>(R.id.stop_charger_layout)
                .setEnabled(false)
            requireView().findViewById<ImageView>(R.id.stop_charger_icon).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.card_icn_stop_gray)
            requireView().findViewById<TextView>(R.id.stop_charging_text).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.disable_color)
            )
            val dateNow = Calendar.getInstance().time

            val stopTime = GregorianCalendar.getInstance()
            stopTime.time = dateNow
            // This path uses 90 s in both places: a result at 10:00:00 stores 10:01:30, and the
            // timer runs 90000 ms.
            stopTime.add(Calendar.SECOND, 90)
            val stopTimeDate = stopTime.time
            meaPreferenceManager.setStopTime(stopTimeDate)
            stopIntervalStopChargeButton()
            intervalStopChargeBottom = intervalStopButton(90 * 1000L, 1000).start()

        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 10019) {
            requestNearBy()

        }

        // A successful result reloads the customer state and restores the menu button. A cancelled
        // one only refreshes stations when a token is stored.
        if (resultCode == Activity.RESULT_OK && requestCode == 10020) {
            presenterListener.getCustomerState()
            mListener?.showMenuButton()
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 10020) {
            if (meaPreferenceManager.getUserToken().isNotEmpty()) {
                requestNearBy()
            }
        }

        // The sheet goes back to "none" and the default layout after the nearby stations are
        // requested.
        if (resultCode == Activity.RESULT_OK && requestCode == 10021) {
            mListener?.showMenuButton()
            bottomSheetState = "none"
            requestNearBy()
            setDefaultBottomSheetLayout()
        }
    }
}
