/*
 * Runs the station map screen: an ArcGIS map with a station layer, device location,
 * tap-to-identify callouts and a bottom sheet showing either nearby stations or the user's
 * reservation, payment or charging session. The presenter drives it through the MapContract view
 * methods, while bottomSheetState ("none", "reserved", "waiting", "charging") decides what the
 * sheet's slide and state callbacks show. Location fixes reach callNearbyFirstTime, whose first
 * call loads the customer state or nearby stations, and child screens report back through
 * onActivityResult by request code. Countdown timers in four fields run the reservation, payment,
 * charger-info and stop-button phases and must be cancelled when the state changes.
 */
package th.fenriria.evcharger.map

import Gissoft.UnitConverter.CoordinateConverter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.data.Feature
import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.Multipoint
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer
import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.GeoElement
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.security.AuthenticationManager
import com.esri.arcgisruntime.security.UserCredential
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import java.sql.Timestamp
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import th.fenriria.evcharger.R
import th.fenriria.evcharger.WebViewActicity
import th.fenriria.evcharger.booking.BookActivity
import th.fenriria.evcharger.charging.start.StartChargerActivity
import th.fenriria.evcharger.charging.stop.StopChargerActivity
import th.fenriria.evcharger.detail.StationDetailActivity
import th.fenriria.evcharger.map.chargesummary.ChargeSummaryActivity
import th.fenriria.evcharger.map.direction.RoutePlanningActivity
import th.fenriria.evcharger.map.direction.adapter.EndlessScrollListener
import th.fenriria.evcharger.map.filter.FilterActivity
import th.fenriria.evcharger.map.station.DorleTixAdapter
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.SearchResultItem
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.StationCharger
import th.fenriria.evcharger.model.StationInfo
import th.fenriria.evcharger.model.TypeCharge
import th.fenriria.evcharger.model.remote.HistoryCharge
import th.fenriria.evcharger.model.remote.response.payTypeResponse
import th.fenriria.evcharger.payment.bank.BankPaymentActivity
import th.fenriria.evcharger.qrcode.QRCodeActivity
import th.fenriria.evcharger.search.SearchActivity
import th.fenriria.evcharger.signin.SignInActivity
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

/**
 * Map scale for centering on a point; the centering calls in this class pass the same number as a
 * literal instead of this constant.
 */
const val ZOOM_DEFAULT = 72223.819286

/**
 * Same value as PERMISSIONS_REQUEST (0x02); onRequestPermissionsResult reacts only to request code
 * 2, which is the code requestLocationPermission sends.
 */
const val REQUEST_PERMISSION_LOCATION_CODE = 2

const val TILE_LAYER = "Tile"
const val IMAGE_SERVICE_LAYER = "Dynamic"

/**
 * setPresenter must be called before onActivityCreated, because that method calls
 * presenterListener.getCustomerState() and the click handlers call the presenter without an
 * isInitialized check, and reading a lateinit property before assignment throws.
 */
class MapFragment : Fragment(), MapContract.ViewListener {

    /**
     * Timer that re-enables the stop-charging button when it finishes. It starts after a charge
     * begins (120 s or 90 s) or resumes from the stored stop time in setStateDisplay("charging"),
     * and stopIntervalStopChargeButton cancels it. StopIntervalStopChargeButtonRef reads and
     * replaces it, so it has to stay visible outside the class.
     */
    var intervalStopChargeBottom: CountDownTimer? = null
    /**
     * Reservation countdown started by setReservationDisplay; when it finishes it cancels the
     * reservation as a timeout. setStateDisplay("reserved") calls stopReserveInterval before
     * setReservationDisplay replaces it, so only one countdown runs at a time.
     */
    var intervalReserveTime: CountDownTimer? = null
  /**
   * Charger-info polling timer created by intervalCharge. It is only assigned when
   * chargeInfoInterval is non-zero, so every cancel site in this class checks isInitialized first;
   * StopChargeIntervalRef reads it without that check.
   */
  lateinit var intervalChargerTime: CountDownTimer
    /**
     * Holds either the fee countdown from setReservationDisplay or the payment poll from
     * paymentTimeout. setPayDisplay starts its poll only while this is null, and cancelling a
     * timer does not set the field back to null.
     */
    var intervalPurchase: CountDownTimer? = null

  private var mapActivity: MapActivity? = null
  /**
   * Set by setPresenter. A few call sites guard it with isInitialized, but onActivityCreated,
   * onActivityResult, the timers and the click handlers use it directly.
   */
  lateinit var presenterListener: MapContract.PresenterListener
  private var mFirebaseAnalytics: FirebaseAnalytics? = null

  /**
   * Created in onActivityCreated. onStart and onRequestPermissionsResult later read the last known
   * location through it, which relies on onActivityCreated having run first, as it does in the
   * fragment lifecycle.
   */
  private lateinit var fusedLocation: FusedLocationProviderClient

  /**
   * Host-activity callbacks, set in onAttach only when the host implements the interface. Every
   * use goes through ?., so with any other host the menu and navigation calls are simply skipped.
   */
  private var mListener: OnFragmentInteractionListener? = null

  /**
   * Only inflates the layout; all wiring waits for onActivityCreated, where requireView() returns
   * this layout.
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_map, container, false)
  }

  /**
   * Receives every fix from the map's LocationDisplay. Each fix goes to callNearbyFirstTime with y
   * as latitude and x as longitude; that method always stores the position but acts only once. The
   * isPanToCurrent latch makes this listener center the map only on the first fix.
   */
  private val locationChangeListener = object : LocationDisplay.LocationChangedListener {
    override fun onLocationChanged(locationChangedEvent: LocationDisplay.LocationChangedEvent?) {
      locationChangedEvent?.let {
        it.location?.let { pointLocation ->
          pointLocation.position?.let { point ->
            callNearbyFirstTime(point.y, point.x)
            if(!isPanToCurrent){
              isPanToCurrent = true
              requireView().findViewById<MapView>(R.id.map_view)?.let { mapView ->
                mapView.setViewpointCenterAsync(point, 72223.819286)
              }
            }

          }
        }
      }
    }
  }

  /**
   * Converts dp to pixels with the display density and truncates to Int: at density 2.75, 160 dp
   * gives 440 px and 170 dp gives 467 px (467.5 truncated).
   */
  private fun convertDpToPx(dp: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
  }

  /**
   * 170 dp converted to pixels, computed in onActivityCreated once resources are reachable.
   */
  private var peekSize = 0
  /**
   * Fetched from the MapView in onActivityCreated and again in showCurrentLocation. onStart calls
   * startAsync on it without a check, so onActivityCreated must have run before then.
   */
  lateinit var locationDisplay: LocationDisplay
  /**
   * Last reservation state passed to setReserveState. initialBottomSheet checks isInitialized, but
   * setStateDisplay("waiting") and the payment poll read it directly, so it must be set before a
   * waiting state is shown.
   */
  lateinit var reservState: ReservationStateResult
  /**
   * Latch for callNearbyFirstTime: only the first fix triggers a customer-state or nearby request.
   * Once it is false, onStart repeats that request itself on every restart.
   */
  private var isFirstTimeLocation = true
  /**
   * Latch so that the location listener centers the map only once per fragment instance.
   */
  private var isPanToCurrent = false
  /**
   * While true, the next setStateDisplay, setStationCollapseContentDisplay or requestNearBy call
   * collapses the bottom sheet; the first two then clear it, and setDisplayStationEmpty clears it
   * without collapsing. It is set on creation and by setDefaultBottomSheetLayout, so the first
   * display after a reset also starts collapsed.
   */
  private var isFirstOpenApp = false
  /**
   * Debounce flag. The filter, search, stop-charge, list reserve and list detail taps act only
   * while it is false and then set it, so a double tap opens one screen. onResume,
   * onActivityResult, alertNotFoundData, showAlertLogin, setDefaultReserveButton and the
   * station-info failure dialog clear it.
   */
  private var isFilterClick = false
  /**
   * True while a search result is applied. requestNearBy then queries around the presenter's
   * search point instead of lat/lon, and setDisplayStationEmpty recenters on that point. The clear
   * button and the search screen's 10004 result set it back to false.
   */
  private var isSearch = false
  /**
   * Reservation timeout in seconds, from app config. It is the fallback countdown length when a
   * StationCharger has no remainingSecond, and the offset added to the check-in time. While it is
   * 0, setReservationDisplay starts no countdown.
   */
  private var reserveTimeout: Int = 0
  /**
   * Cleared by every onActivityResult and set again in onPause. While it is false,
   * callNearbyFirstTime and onStart skip the customer-state query even when a token is stored.
   */
  private var canCallCustomerState = true
  private var sheetHides = 0   // hideButtonSheet calls: a show's posted flag change yields to a later hide
  /**
   * Selects the bottom sheet content: "none" (nearby stations), "reserved", "waiting" (payment) or
   * "charging". The slide and state-change callbacks branch on it. setStateDisplay also accepts
   * "cancel" and "unplug", and both of those end in "none".
   */
  private var bottomSheetState = "none"
  private lateinit var meaPreferenceManager: MeaPreferenceManager
  /**
   * Created from ev_station_bottom_sheet in initialBottomSheet; every method that changes the
   * sheet assumes that has already run.
   */
  private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

  private var bitmap: Bitmap? = null
  /**
   * Charger-info polling period in ms, built from the config value in seconds: 5 becomes 5000. A
   * value of 0 turns polling off in intervalCharge.
   */
  private var chargeInfoInterval: Long = 0L
  private var chargeIntervalCount: Int = 0
  private var handler: Handler? = null
  private var isExpand = false
  /**
   * True after displayNearByStation fills the list, and false after setDisplayStationEmpty.
   */
  private var isHasDorleTix = false
  private var isRunning = false
  private var isShowFragment = false
    /**
     * Read by isLocationEnabled. onActivityCreated assigns it before it registers the location
     * listeners that can call that method.
     */
    private lateinit var locationAccessManager: LocationManager
  /**
   * The cancel, timeout, failure and location dialogs are built on first use and then kept, so
   * later calls show the same dialog again instead of stacking new ones.
   */
  private var mCancelDialog: AlertDialog? = null
  private var mCancelTimeOutDialog: AlertDialog? = null
  private var mFailDialog: AlertDialog? = null
  private var mLocationDialog: AlertDialog? = null
  /**
   * Station whose reserve action was tapped last; goToReserve adds it to the booking intent when
   * it is set.
   */
  private var mStation: Station? = null
  /**
   * Load-more scroll listener of the station list; onDestroyView removes it from the RecyclerView.
   */
  private var onLoadMoreNearbyListener: EndlessScrollListener? = null
  /**
   * Copy of the pay-type response, passed to the booking screen as "paidChn".
   */
  private var payType: payTypeResponse? = null
  /**
   * Created by the first showProgressDialog call and reused afterwards; hideProgressDialog only
   * dismisses it.
   */
  private var progressDialog: ProgressDialog? = null
  /**
   * Adapter of the nearby list. displayNearByStationMore appends to it, and a new
   * displayNearByStation call replaces it.
   */
  private var stationAdapter: DorleTixAdapter? = null

  /**
   * Last known device position, 0.0 until a fix arrives. requestNearBy and the list's load-more
   * use it while no search is active.
   */
  private var lat: Double = 0.0
  private var lon: Double = 0.0

    // Extent shown when no location is available (Web Mercator)
  private val defaultEnvelope: Envelope = Envelope(
    11160853.906555694,
    1514394.2135271335,
    11239708.662897205,
    1590366.9559634684,
    SpatialReferences.getWebMercator()
  )

  /**
   * Peek heights in dp of the collapsed sheet for the nearby card, the reservation card and the
   * charging card. setPayDisplay uses a literal 270 dp for the payment card.
   */
  private var collapseSize = 160f // default
  private var reservationSize = 425f
  private var chargingSize = 315f

  var zoomLevel = 15
  /**
   * Map scale used when centering on a chosen search result.
   */
  var mapZoomScale = 18055.954822

  /**
   * Only records the state. Nothing is redrawn until the sheet's next slide or state-change
   * callback, or a setStateDisplay call, reads it.
   */
  override fun setBottomSheetState(state: String) {
    bottomSheetState = state
  }

  /**
   * Stores every position but acts only on the first call. With GPS on, a stored token plus
   * canCallCustomerState asks the presenter for the customer state; no token resets the sheet to
   * "none" and requests nearby stations; a token while canCallCustomerState is false does nothing.
   * With GPS off it requests nearby stations, which then uses the search point or shows the empty
   * display.
   */
  private fun callNearbyFirstTime(lat: Double, lon: Double) {
    this.lat = lat
    this.lon = lon
    if (isFirstTimeLocation) {
      isFirstTimeLocation = false
      if(isLocationEnabled()) {
        if (meaPreferenceManager.userToken.isNotEmpty() && canCallCustomerState) {
          if (this::presenterListener.isInitialized) {
            presenterListener.getCustomerState()
          }
        } else if(meaPreferenceManager.userToken.isEmpty()) {
          bottomSheetState = "none"
          requestNearBy()
        }
      } else {
        requestNearBy()
      }
    }
  }

  /**
   * Implemented by the host activity to hide or show its tab bar, menu button and navigation. The
   * fragment calls it only through mListener.
   */
  interface OnFragmentInteractionListener {
    fun hideTabMenu()
    fun showTabMenu()
    fun hideMenuButton()
    fun showMenuButton()
    fun hideNavigationMenu()
    fun setTokenExpire()
    fun goToConsent()
  }

  companion object {
    /**
     * Request code of the filter screen; onActivityResult tests the same value, 10002, as a
     * literal.
     */
    const val REQUEST_FILTER_STATION = 10002
    fun newInstant(): MapFragment {
      return MapFragment()
    }
        /**
         * Request code of the charge summary. It matches the literal 10021 branch in
         * onActivityResult, which is reached when the summary finishes with RESULT_OK.
         */
        private const val CHARGE_SUMMARY_REQUEST_CODE = 10021
    const val PERMISSIONS_REQUEST = 0x02
    /**
     * Extra key under which goTOStopCharge sends the transaction id to the stop-charge screen.
     */
    const val TRANSACTION_ID = "TRANSACTION_ID"
    /**
     * State keys used by the payment timers; the rest of the class spells the same strings as
     * literals.
     */
    private const val NONE_STATE = "none"
    private const val WAITING_STATE = "waiting"
    private const val RESERVED_STATE = "reserved"
  }

    /**
     * Does all view wiring, since the layout exists from here on. Order matters: preferences and
     * the location manager are set before the location display starts, because its listener
     * reaches callNearbyFirstTime, which reads both. initialBottomSheet runs before any click
     * handler or presenter call that can change the sheet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered with AuthenticationManager before any map layer is created, so it applies to
        // the basemap and station layer loads that follow.
        AuthenticationManager.setSelfSignedCertificateListener(MapFragmentSelfSignedCertificateListener())
        // Makes the first state display after creation collapse the sheet.
        isFirstOpenApp = true
        fusedLocation = LocationServices.getFusedLocationProviderClient(requireContext())
        // Fused updates every 5 s at balanced accuracy. They are used only by the fallback
        // registered further down.
        val locationRequest = LocationRequest()
        locationRequest.interval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        // Every fused result refreshes lat/lon through callNearbyFirstTime; only the first one
        // also triggers a request.
        val locationCallback = object : LocationCallback(){
            override fun onLocationResult(location: LocationResult?) {
                if(location != null){
                    callNearbyFirstTime(location.lastLocation.latitude,location.lastLocation.longitude)
                }
            }
        }

        // Runtime licence, applied before the presenter is started further down in this method.
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE")

        // A new fragment starts with isSearch false, so the clear button begins hidden;
        // onActivityResult shows it when a search result arrives.
        if(!isSearch){
            val clearButton = requireView().findViewById<ImageButton>(R.id.clear_search_button)
            clearButton.visibility = View.GONE
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        meaPreferenceManager = MeaPreferenceManager.newInstance(requireContext())

        // The config value is in seconds: 10 becomes 10000 ms for the charger-info poll.
        chargeInfoInterval = meaPreferenceManager.appConfig.chargeinfointerval * 1000L
        reserveTimeout= meaPreferenceManager.appConfig.reservetimeout
        peekSize = convertDpToPx(170f)

        locationAccessManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Asks the presenter for the filter screen. The flag blocks repeat taps until onResume or
        // onActivityResult clears it.
        requireView().findViewById<ImageButton>(R.id.filter_menu_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(!isFilterClick){
                    presenterListener.requestFilterMenu()
                    isFilterClick = true
                }
            }
        })

        // Tints the clear icon light grey. The background dim and the collapsed station card start
        // hidden until the sheet callbacks show them.
        requireView().findViewById<ImageButton>(R.id.clear_search_button).setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
        requireView().findViewById<View>(R.id.background_view).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.GONE

        // Must run before the listeners below that set mBottomSheetBehavior.state.
        initialBottomSheet()

        // Ends a search: clears the flag and the label, reloads nearby stations around the device
        // position, recenters when GPS is on, and removes the landmark pin graphics and any
        // callout.
        requireView().findViewById<ImageButton>(R.id.clear_search_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                v?.visibility = View.GONE
                isSearch = false
                requireView().findViewById<Button>(R.id.search_button).setText(R.string.search_hint)
                requestNearBy()
                if(isLocationEnabled()){
                    showCurrentLocation()
                }
                requireView().findViewById<MapView>(R.id.map_view).graphicsOverlays.clear()
                dismissCallout()
            }
        })

        // Opens the search screen once per burst of taps; the result comes back as request 10003.
        requireView().findViewById<Button>(R.id.search_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(!isFilterClick){
                    isFilterClick = true
                    gotoSearch()
                }
            }
        })

        // Starts the map's own location display in RECENTER mode; its fixes go to
        // locationChangeListener.
        locationDisplay = requireView().findViewById<MapView>(R.id.map_view).locationDisplay
        locationDisplay.autoPanMode = LocationDisplay.AutoPanMode.RECENTER
        locationDisplay.addLocationChangedListener(locationChangeListener)
        locationDisplay.startAsync()

        // Falls back to fused location updates when the map cannot show the device location
        requireView().findViewById<MapView>(R.id.map_view).locationDisplay.addDataSourceStatusChangedListener { status ->
            if(requireView().findViewById<MapView>(R.id.map_view) != null){
                // Acts only when the map shows no location and coarse permission is granted; the
                // fused callback then feeds callNearbyFirstTime every 5 s.
                if(!requireView().findViewById<MapView>(R.id.map_view).locationDisplay.isShowLocation){
                    if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        fusedLocation.requestLocationUpdates(locationRequest,locationCallback, Looper.getMainLooper())
                    }
                }
            }

        }

        // The button disables itself until onStart enables it again, so the scanner opens once.
        // setBottomSheetExpand makes the charging sheet open expanded when the scan result
        // (request 10019) leads to setChargerDisplay.
        requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                v?.isEnabled = false
                setBottomSheetExpand()

                val qrCodeIntent = Intent(requireActivity(), QRCodeActivity::class.java)
                startActivityForResult(qrCodeIntent, 10019)
            }
        })

        // Turns the map back to north and hides the compass, which is the same result onRotate
        // gives at 0 degrees.
        requireView().findViewById<ImageView>(R.id.img_compass).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<ImageView>(R.id.img_compass).rotation = 0f
                requireView().findViewById<ImageView>(R.id.img_compass).visibility = View.GONE
                requireView().findViewById<MapView>(R.id.map_view).setViewpointRotationAsync(0.0)
            }

        })

        // Extends the default map gestures. It overrides rotation for the compass and single tap
        // for identify, and leaves pan and zoom to the default handler.
        requireView().findViewById<MapView>(R.id.map_view).setOnTouchListener(object : DefaultMapViewOnTouchListener(requireContext(),requireView().findViewById<MapView>(R.id.map_view)){
            override fun onRotate(event: MotionEvent?, rotationAngle: Double): Boolean {
                // The compass is shown only while the map is rotated away from north
                val rotation = requireView().findViewById<MapView>(R.id.map_view).mapRotation
                // Compass angle from mapRotation: 30 gives 360 - 30 = 330, 390 also gives 330, 0
                // gives 360 and hides the compass, and a negative -30 stays -30 through the
                // remainder.
                val rot  = if (rotation >= 0) {
                    360.0 - (rotation % 360.0)
                } else {
                    rotation % 360
                }
                if (rot != 0.0 && rot != 360.0) {
                    requireView().findViewById<ImageView>(R.id.img_compass).visibility =View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_compass).rotation = rot.toFloat()
                } else {
                    requireView().findViewById<ImageView>(R.id.img_compass).visibility = View.GONE
                }

                return super.onRotate(event, rotationAngle)
            }

            // Rounds the tap to a screen pixel and identifies there. Returning true without
            // calling super consumes the tap.
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                val screenPoint = e?.let { android.graphics.Point(Math.round(it.x),Math.round(e.y)) }
                screenPoint?.let { identifyImageLayer(it) }
                return true
            }
        })

        // Asks the presenter to begin stopping the charge. The layout stays disabled until the
        // stop-button timer finishes.
        requireView().findViewById<ConstraintLayout>(R.id.stop_charger_layout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(!isFilterClick){
                    isFilterClick = true
                    presenterListener.requestGotoStopCharge()
                }
            }
        })

        // The reserved card and the waiting card both cancel through the same confirmation dialog.
        requireView().findViewById<Button>(R.id.reservation_cancel_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showCancelReservationDialog()
            }
        })

        requireView().findViewById<Button>(R.id.waiting_cancel_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showCancelReservationDialog()
            }
        })

        // setBottomSheetExpand makes the charging sheet open expanded when the start screen
        // returns (request 10008).
        requireView().findViewById<Button>(R.id.reservation_start_charge_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setBottomSheetExpand()
                chargeIntervalCount = 0
                goTOStartCharge()
            }
        })

        // Tapping a collapsed charging or reservation card expands the sheet and hides the host's
        // menu button.
        requireView().findViewById<ConstraintLayout>(R.id.charging_layout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                mListener?.hideMenuButton()
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                mListener?.hideMenuButton()
            }
        })

        // Directions use the reserved station stored in preferences, not a station on screen.
        requireView().findViewById<Button>(R.id.reservation_direction_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val station = meaPreferenceManager.stationCharger
                directionOutSiteApp(station.stationId,station.stationName,station.latitude,station.longitude)
            }
        })

        // Starts the presenter only if setPresenter has already run; created() is called at the
        // end of this method.
        if(::presenterListener.isInitialized){
            presenterListener.start()
        }

        // Without GPS the user is told, and the map shows the default extent instead of waiting
        // for a fix.
        if(!isLocationEnabled()){
            showCannotGetLocationDialog()
            requireView().findViewById<MapView>(R.id.map_view).setViewpointGeometryAsync(defaultEnvelope)
        }

        // Pull-to-refresh requests nearby stations again; setHideRefreshNearBy stops the spinner.
        if(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by) != null){
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
                override fun onRefresh() {
                    requestNearBy()
                }

            })
        }

        // Queries the customer state through the presenter without an isInitialized check.
        if(meaPreferenceManager.userToken != null){
            presenterListener.getCustomerState()
        }
    }

    /**
     * Identifies features under a tap across all map layers, with a 10 px tolerance, geometry
     * results rather than popups only, and at most 10 results per layer. The done listener shows a
     * callout for the first Feature; the callout is then showing, so later features in the same
     * result are skipped. Any exception from get() or from building the callout is logged and the
     * callout is dismissed.
     */
    internal fun identifyImageLayer(screenPoint: android.graphics.Point) {

        if (null != requireView().findViewById<MapView>(R.id.map_view)) {
            if (requireView().findViewById<MapView>(R.id.map_view).callout.isShowing) requireView().findViewById<MapView>(
                R.id.map_view
            ).callout.dismiss()
        }
        val imageServiceIdentifyFuture =
            requireView().findViewById<MapView>(R.id.map_view).identifyLayersAsync(
                screenPoint,
                10.0,
                false,
                10
            )


        // wait for the query to execute in the background thread.
        imageServiceIdentifyFuture.addDoneListener {
            try {
                val identifyResultList =
                    imageServiceIdentifyFuture.get()

                for (identifyResults: IdentifyLayerResult in identifyResultList) {
                    for (geoElement: GeoElement in identifyResults.elements) {
                        if (geoElement is Feature) {
                            if (!requireView().findViewById<MapView>(R.id.map_view).callout.isShowing) {
                                // Label and address take the attribute for the app language, with
                                // a fallback: th uses akaT then akaE, and en uses akaE then aka
                                // (addresses swap addressT and addressE). Any other language keeps
                                // the placeholder text. A missing fallback attribute shows as the
                                // text "null", because toString on a null value gives that.
                                val attr = geoElement.attributes
                                var labelqr =
                                    "ไม่พบข้อมูล"
                                var address ="ไม่พบข้อมูล"

                                if(meaPreferenceManager.language=="th"){
                                    if(attr["akaT"]!=null){
                                        labelqr = attr["akaT"].toString()
                                    }else{
                                        labelqr = attr["akaE"].toString()
                                    }
                                }else if(meaPreferenceManager.language=="en"){
                                    if(attr["akaE"]!=null){
                                        labelqr = attr["akaE"].toString()
                                    }else{
                                        labelqr = attr["aka"].toString()
                                    }
                                }
                                if(meaPreferenceManager.language=="th"){
                                    if(attr["addressT"]!=null){
                                        address = attr["addressT"].toString()
                                    }else{
                                        address = attr["addressE"].toString()
                                    }
                                }else if(meaPreferenceManager.language=="en"){
                                    if(attr["addressE"]!=null){
                                        address = attr["addressE"].toString()
                                    }else{
                                        address = attr["addressT"].toString()
                                    }
                                }
                                // The originalStationId value goes to the callout's info icon,
                                // which opens the station detail for it.
                                val stationId = attr["originalStationId"].toString()
                                // computes the map location on the geoElement where the callout
                                // should be anchored, based on the tapped location.
                                val calloutLocation = geoElement.computeCalloutLocation(
                                    requireView().findViewById<MapView>(R.id.map_view).screenToLocation(
                                        screenPoint
                                    ),
                                    requireView().findViewById(R.id.map_view)
                                )
                                // show the callout where the user clicked and the feature name
                                showCallOut(calloutLocation,labelqr,stationId,address)
                                Log.i("attribute", attr.toString())

                                val analyticsParam = Bundle()
                                analyticsParam.putString("Action", getString(R.string.Identify))
                                analyticsParam.putString("Action", labelqr)
                                mFirebaseAnalytics?.logEvent("Identify", analyticsParam)

                            }

                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("error_tap",e.message.toString())
                if (null != requireView().findViewById<MapView>(R.id.map_view)) {
                    if (requireView().findViewById<MapView>(R.id.map_view).callout.isShowing) requireView().findViewById<MapView>(
                        R.id.map_view
                    ).callout.dismiss()
                }
            }
        }
    }

    /**
     * Builds the callout content in code: a vertical column with title and address beside an info
     * icon. Each text is cut to one line at 15 ems with an ellipsis. Tapping the icon opens the
     * station detail (request 10007) with the current bottomSheetState and logs an analytics
     * event.
     */
    private fun showCallOut(location: Point, detail1: String, detail2: String, detail3: String) {
        val callOutTitleTextView = TextView(requireContext())
        callOutTitleTextView.text = detail1
        callOutTitleTextView.maxEms = 15
        callOutTitleTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.title_callout_color))
        callOutTitleTextView.ellipsize = TextUtils.TruncateAt.END
        callOutTitleTextView.maxLines = 1

        val calloutInfo = ImageView(requireContext())
        calloutInfo.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_outline_black_24dp))
        calloutInfo.setOnClickListener(View.OnClickListener {
            gotoStationDetail(detail2, bottomSheetState)
            val analyticsParam = Bundle()
            analyticsParam.putString("Action", getString(R.string.Identify))

            mFirebaseAnalytics?.logEvent("Station_Detail", analyticsParam)
        })

        val callOutSubTitleTextView = TextView(requireContext())
        callOutSubTitleTextView.text = detail3
        callOutSubTitleTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.detail_callout_color))
        callOutSubTitleTextView.maxEms = 15
        callOutSubTitleTextView.ellipsize = TextUtils.TruncateAt.END
        callOutSubTitleTextView.maxLines = 1

        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(callOutTitleTextView) // add the text view to linear layout
        layout.addView(callOutSubTitleTextView) // add the text view to the linear layout

        val mainLayout = LinearLayout(requireContext())
        mainLayout.orientation = LinearLayout.HORIZONTAL
        mainLayout.addView(layout)
        mainLayout.addView(calloutInfo)


        // get callout, set content and show
        requireView().findViewById<MapView>(R.id.map_view).callout.apply {
            // set callout border width
            style.borderWidth = 0

            // set content
            this.location = location
            content = mainLayout
            // show callout
            show()
        }
    }

    /**
     * Only stores the result; setStateDisplay("waiting") and the payment poll read it later.
     */
    override fun setReserveState(reservationStateResult: ReservationStateResult) {
        reservState=reservationStateResult
    }

    /**
     * Binds mBottomSheetBehavior and hides the sheet at once, so nothing shows until the presenter
     * supplies stations or a session. Tapping the peek toolbar collapses the sheet. The state is
     * seeded from reservState if one has already been set, and is "none" otherwise.
     */
    private fun initialBottomSheet() {
        this.mBottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.ev_station_bottom_sheet))
        hideButtonSheet()
        requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })
        if (::reservState.isInitialized) {
            setBottomSheetState(reservState.state)
        }
        else {
            setBottomSheetState("none")
        }
        this.mBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // slideOffset runs from 0 (collapsed) to 1 (expanded) and below 0 toward hidden, and
            // the dim overlay's alpha follows it. Above 0 the sheet gets a solid background and
            // the expanded-style content for the state; at or below 0 the collapsed-style headers
            // come back. Past 0.5 the peek toolbar appears: it shows at 0.6 and hides at 0.3.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (requireView().findViewById<View>(R.id.background_view) != null) {
                    requireView().findViewById<View>(R.id.background_view).alpha = slideOffset
                    requireView().findViewById<View>(R.id.background_view).visibility = View.VISIBLE
                    mListener?.hideMenuButton()
                    if (slideOffset > 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet).background = ContextCompat.getDrawable(requireContext(),
                            R.color.line_color)
                        when (bottomSheetState){
                            "none" -> {
                                requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.VISIBLE
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility = View.VISIBLE
                                requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.GONE
                                requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.GONE
                            }
                            "reserved" -> {
                                requireView().findViewById<ConstraintLayout>(R.id.reservation_content).setBackgroundColor(Color.WHITE)
                                requireView().findViewById<TextView>(R.id.reserve_title_text).visibility = View.GONE
                                requireView().findViewById<ImageView>(R.id.reserve_line_header).visibility = View.GONE
                            }
                            "waiting" -> {
                                requireView().findViewById<ImageView>(R.id.onpay_line_header).visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.onpay_title_text).visibility = View.GONE
                            }
                            "charging" -> {
                                requireView().findViewById<TextView>(R.id.charging_title_text).visibility = View.GONE
                                requireView().findViewById<ImageView>(R.id.charge_line_header).visibility = View.GONE
                            }
                        }
                    }
                    else {
                        when (bottomSheetState){
                            "none" -> {
                                requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.VISIBLE
                            }
                            "reserved" -> {
                                requireView().findViewById<TextView>(R.id.reserve_title_text).visibility = View.GONE
                                requireView().findViewById<ImageView>(R.id.reserve_line_header).visibility = View.GONE
                            }
                            "waiting" -> {
                                requireView().findViewById<ImageView>(R.id.onpay_line_header).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.onpay_title_text).visibility = View.VISIBLE
                            }
                            "charging" -> {
                                requireView().findViewById<TextView>(R.id.charging_title_text).visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.charge_line_header).visibility = View.VISIBLE
                            }
                        }

                    }
                }
                if (slideOffset > 0.5f) {
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).background = ContextCompat.getDrawable(requireContext(),
                        android.R.color.white)
                } else {
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility = View.GONE
                }
            }

            // Applies the layout for the settled state combined with bottomSheetState, and does
            // nothing while the fragment isn't added.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (isAttach()) {
                    when (newState) {
                        // Dragging shows the dim overlay and, in "none", the station list, so the
                        // list is visible while the sheet is pulled up.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            requireView().findViewById<View>(R.id.background_view).visibility = View.VISIBLE

                            mListener?.hideMenuButton()
                            if (bottomSheetState == "none") {
                                requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.VISIBLE
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility = View.VISIBLE
                            }
                        }
                        // Collapsed: the overlay, toolbar and list hide, the sheet becomes
                        // transparent, and the card for bottomSheetState shows. The reservation,
                        // payment and charging cards hide the search bar and the QR button. "none"
                        // brings back the nearby card and the search bar, and the QR button only
                        // when a token is stored.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            mListener?.showMenuButton()
                            if (requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar) != null) {
                                requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility = View.GONE
                            }
                            if (requireView().findViewById<View>(R.id.background_view) != null) {
                                requireView().findViewById<View>(R.id.background_view).visibility = View.GONE
                            }
                            if (requireView().findViewById<RecyclerView>(R.id.station_recycle) != null) {
                                requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
                            }
                            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by) != null) {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility =
                                    View.INVISIBLE
                            }
                            requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet)?.let {
                                requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet).background =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        android.R.color.transparent
                                    )
                            }

                            when (bottomSheetState){
                                "reserved" -> {
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility = View.GONE
                                    requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.reserve_title_text).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.reserve_line_header).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_content).background =
                                        ContextCompat.getDrawable(requireContext(), R.drawable.top_radiant_15dp)
                                }
                                "none" -> {
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout)?.let {
                                        requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.GONE
                                    }
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout)?.let {
                                        requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.GONE
                                    }
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout)?.let {
                                        requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.GONE
                                    }
                                    requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout)?.let {
                                        requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.VISIBLE
                                    }
                                    requireView().findViewById<ConstraintLayout>(R.id.search_layout)?.let {
                                        requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility = View.VISIBLE
                                    }

                                    // The QR code button is only shown when a user token is stored
                                    if (meaPreferenceManager.userToken.isNotEmpty()) {
                                        requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility = View.VISIBLE
                                    }
                                    val bundleCollapse = Bundle()
                                    bundleCollapse.putString("Action", getString(R.string.Panel_Collapse))
                                    mFirebaseAnalytics?.logEvent("Event_Map", bundleCollapse)

                                    requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility = View.VISIBLE
                                }
                                "waiting" -> {
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility = View.GONE
                                    requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.onpay_title_text).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.onpay_line_header).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_content).background =
                                        ContextCompat.getDrawable(requireContext(), R.drawable.top_radiant_15dp)
                                    // While collapsed, the payment card also hides the host's
                                    // navigation.
                                    mListener?.hideNavigationMenu()
                                    mListener?.hideMenuButton()
                                }
                                "charging" -> {
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).background =
                                        ContextCompat.getDrawable(requireContext(), R.drawable.top_radiant_15dp)
                                    requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility = View.GONE
                                    requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility = View.GONE
                                    requireView().findViewById<TextView>(R.id.charging_title_text).visibility = View.VISIBLE
                                    requireView().findViewById<ImageView>(R.id.charge_line_header).visibility = View.VISIBLE
                                }
                            }
                        }
                        // Expanded: hides the overlay and shows the peek toolbar. "none" shows the
                        // station list. "reserved" and "waiting" show their card on white and
                        // refresh the customer state on every expand. "charging" shows its card
                        // without the header line.
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            mListener?.hideMenuButton()
                            requireView().findViewById<View>(R.id.background_view).visibility = View.GONE
                            requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.GONE

                            when (bottomSheetState){
                                "none" -> {
                                    requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.VISIBLE
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.GONE
                                    val bundle = Bundle()
                                    bundle.putString("Action", getString(R.string.Panel_Expand))
                                    mFirebaseAnalytics?.logEvent("Event_Map", bundle)
                                }
                                "reserved" -> {
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.GONE
                                    requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility = View.INVISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.GONE
                                    requireView().findViewById<ImageView>(R.id.reserve_line_header).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_content).setBackgroundColor(Color.WHITE)

                                    presenterListener.getCustomerState()
                                }
                                "waiting" -> {
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.VISIBLE
                                    requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.GONE
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility = View.INVISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.GONE
                                    requireView().findViewById<ImageView>(R.id.onpay_line_header).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_content).setBackgroundColor(Color.WHITE)

                                    presenterListener.getCustomerState()

                                }
                                "charging" -> {
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).setBackgroundColor(Color.WHITE)
                                    requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility = View.INVISIBLE
                                    requireView().findViewById<TextView>(R.id.charging_title_text).visibility = View.GONE
                                    requireView().findViewById<ImageView>(R.id.charge_line_header).visibility = View.GONE
                                }
                            }

                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
        })

        // The collapsed nearby card opens the full station list.
        requireView().findViewById<ConstraintLayout>(R.id.collapse_content_detail_layout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.VISIBLE
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.GONE
                mListener?.hideMenuButton()
            }
        })


        locationAccessManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // With fine location permission the presenter handles the request; otherwise permission is
        // requested and the answer arrives in onRequestPermissionsResult. The analytics event is
        // logged in both cases.
        requireView().findViewById<FloatingActionButton>(R.id.current_location_button).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (isPermissionGranted()) {
                        presenterListener.requestCurrentLocation()
                    }
                    else {
                        requestLocationPermission()
                    }
                    val bundleLocation = Bundle()
                    bundleLocation.putString("Action", getString(R.string.Current_Location))
                    mFirebaseAnalytics?.logEvent("Event_Map", bundleLocation)
                }
        })

        requireView().findViewById<FloatingActionButton>(R.id.travel_trip_button).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    startActivity(RoutePlanningActivity.getIntent(requireContext()))
                }
            })

        requireView().findViewById<MapView>(R.id.map_view).isAttributionTextVisible = false

        this.locationDisplay = requireView().findViewById<MapView>(R.id.map_view).locationDisplay
        this.locationDisplay.autoPanMode = LocationDisplay.AutoPanMode.RECENTER
        this.locationDisplay.addLocationChangedListener(this.locationChangeListener)

        // Called last, after every listener and the bottom sheet exist.
        if (::presenterListener.isInitialized) {
            presenterListener.created()
        }

    }

    private fun dismissCallout() {
        if (requireView().findViewById<MapView>(R.id.map_view).callout.isShowing) {
            requireView().findViewById<MapView>(R.id.map_view).callout.dismiss()
        }
    }


    /**
     * Handles results from every child screen by request code, and for 10003 and 10007 also by
     * custom result codes. Every result first clears the click debounce and canCallCustomerState.
     * Several branches switch the sheet into a session layout directly instead of going through
     * setStateDisplay, so a change to a state's layout has to be made in both places.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isFilterClick = false
        canCallCustomerState = false

        // Filter applied: the layer definition expression is applied again, then nearby stations
        // are reloaded with the new filter.
        if (resultCode == Activity.RESULT_OK && requestCode == 10002) {
            presenterListener.requestDefinitionExpression()
            requestNearBy()
        }

        // Search result chosen. latitude and longitude are dereferenced with !!, so the search
        // screen has to send both. A landmark gets a pin graphic in a new overlay; other types
        // only recenter at mapZoomScale. Point takes x as longitude and y as latitude in WGS84.
        if (resultCode == Activity.RESULT_OK && requestCode == 10003) {
            val resultItem = data?.getParcelableExtra<SearchResultItem>("SEARCH")
            if (resultItem != null) {
                requireView().findViewById<Button>(R.id.search_button).text = resultItem.name
                isSearch = true
                requireView().findViewById<ImageButton>(R.id.clear_search_button).visibility =
                    View.VISIBLE
                presenterListener.setSearchLocation(resultItem.latitude!!, resultItem.longitude!!)
                presenterListener.setSearchSelected(resultItem)
                requestNearBy()
                dismissCallout()
                val goToPoint =
                    Point(resultItem.longitude!!, resultItem.latitude!!, SpatialReferences.wgs84)
                if (resultItem.type == "landmark") {
                    requireView().findViewById<MapView>(R.id.map_view).graphicsOverlays.clear()
                    val graphicsOverlay = GraphicsOverlay()
                    val pinBitmapDrawable =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.pin_blank
                        ) as BitmapDrawable
                    val pinSymbol: ListenableFuture<PictureMarkerSymbol> =
                        PictureMarkerSymbol.createAsync(pinBitmapDrawable)

                    // get() waits on this thread until the symbol future completes.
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

        // Result code 10004 from the search screen clears the search: the label is reset, the
        // search point is set to 0,0, nearby stations are reloaded only for signed-in users, and
        // the pin and callout are removed.
        if (resultCode == 10004 && requestCode == 10003) {
            requireView().findViewById<Button>(R.id.search_button).setText(R.string.search_hint)
            isSearch = false
            presenterListener.setSearchLocation(0.0, 0.0)
            if (meaPreferenceManager.userToken.isNotEmpty()) {
                requestNearBy()
            }

            requireView().findViewById<ImageButton>(R.id.clear_search_button).visibility = View.GONE

            dismissCallout()

            requireView().findViewById<MapView>(R.id.map_view).graphicsOverlays.clear()

        }
        // Charge stopped. The summary opens when the stop screen returned a HistoryCharge.
        // setStateDisplay("none") takes its default path (search bar shown, nearby requested with
        // coarse permission); then the sheet is reset and nearby stations are requested again.
        if (resultCode == Activity.RESULT_OK && requestCode == 10006) {
            val stopChargeInfo = data?.extras?.getParcelable<HistoryCharge>("STOP")
            if (stopChargeInfo != null) {
                gotoChargeSummary(stopChargeInfo)
            }
            bottomSheetState = "none"

            setStateDisplay("none", presenterListener.stationCharger)
            setDefaultBottomSheetLayout()
            requestNearBy()
        }
        // Bank payment returned. The block runs when reserveInfo is present and the fee is the
        // Thai fee label, or when the fee is "chargeable" or "fee" in any case. A waiting state
        // shows the payment card on a hideable sheet; a reserved state shows the reservation card
        // on a sheet that can't be hidden. In both cases the reservation id is copied onto the
        // presenter's stationCharger.
        if (resultCode == Activity.RESULT_OK && requestCode == 10032) {
            val reserveInfo = data?.getParcelableExtra<StationCharger>("reserveinfo")
            val stateData = data?.getParcelableExtra<ReservationStateResult>("requestbill")
            if ((reserveInfo != null && stateData?.data?.fee == "มีค่าบริการ") ||
                (stateData?.data?.fee?.toLowerCase() == "chargeable") ||
                (stateData?.data?.fee?.toLowerCase() == "fee")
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
        }

        // Station detail or booking returned. It has the same two fee branches as 10032, but
        // reserveInfo is required in all of them.
        if (resultCode == Activity.RESULT_OK && requestCode == 10007) {
            val reserveInfo = data?.getParcelableExtra<StationCharger>("reserveinfo")
            val typeCharger =
                if (data != null) data.getParcelableExtra<TypeCharge>("TYPE_CHARGE") else null
            val stateData = data?.getParcelableExtra<ReservationStateResult>("requestbill")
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
            // A reservation that came back without any billing state goes straight to the
            // reservation card.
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

        // Back from detail or booking without a result: nearby stations are refreshed.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 10007) {
            requestNearBy()
        }

        // Result 11002 opens sign-in. It is started without a request code, so the 10020 branch
        // below does not run for it.
        if (resultCode == 11002 && requestCode == 10007) {
            val intent = Intent(requireContext(), SignInActivity::class.java)
            requireActivity().startActivity(intent)
        }

        // Charge started from the reservation. The transaction id is stored, the reservation and
        // polling timers stop, the charging layout and peek height are set, polling restarts, and
        // the stop button stays disabled for 120 s. The stop time is saved so that a later
        // setStateDisplay("charging") can resume the wait: a start at 10:00:00 stores 10:02:00,
        // and a redisplay at 10:01:30 restarts the timer with 30000 ms.
        if (resultCode == Activity.RESULT_OK && requestCode == 10008) {
            val reserveId = data?.getStringExtra("reserveinfo")
            val check = reserveId?.length?.run { this > 0 }
            if (check!!) {
                presenterListener.stationCharger.transactionId = reserveId
                stopReserveInterval()
                if (this::intervalChargerTime.isInitialized) {
                    intervalChargerTime.cancel()
                }
                mListener?.hideMenuButton()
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
                mBottomSheetBehavior.peekHeight = convertDpToPx(chargingSize)
                requireView().findViewById<ConstraintLayout>(R.id.search_layout).visibility =
                    View.GONE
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
                // The stop button stays disabled until the stored stop time is reached
                val dateNow = Calendar.getInstance().time

                val stopTime = GregorianCalendar.getInstance()
                stopTime.time = dateNow
                stopTime.add(Calendar.SECOND, 120)
                val stopTimeDate = stopTime.time
                meaPreferenceManager.stopTime = stopTimeDate
                stopIntervalStopChargeButton()
                intervalStopChargeBottom = intervalStopButton(120 * 1000L, 1000).start()

            }
        }

        // Charge started by QR scan: the same switch to charging as 10008, except the stop button
        // waits 90 s and a missing id becomes an empty string.
        if (resultCode == Activity.RESULT_OK && requestCode == 10019) {
            val reserveId = data?.getStringExtra("reserveinfo")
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
            stopTime.add(Calendar.SECOND, 90)
            val stopTimeDate = stopTime.time
            meaPreferenceManager.stopTime = stopTimeDate
            stopIntervalStopChargeButton()
            intervalStopChargeBottom = intervalStopButton(90 * 1000L, 1000).start()

        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 10019) {
            requestNearBy()

        }

        // Sign-in result: success refreshes the customer state and shows the menu button; cancel
        // reloads nearby stations only when a token exists.
        if (resultCode == Activity.RESULT_OK && requestCode == 10020) {
            presenterListener.getCustomerState()
            mListener?.showMenuButton()
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 10020) {
            if (meaPreferenceManager.userToken.isNotEmpty()) {
                requestNearBy()
            }
        }

        // The summary closed with RESULT_OK through ChargeSummaryFragment.gotoMap, so the screen
        // goes back to the nearby view.
        if (resultCode == Activity.RESULT_OK && requestCode == 10021) {
            mListener?.showMenuButton()
            bottomSheetState = "none"
            requestNearBy()
            setDefaultBottomSheetLayout()
        }
    }

    override fun getBottomSheetState(): String {
        return bottomSheetState
    }
    

    /**
     * Reports whether a search result is active.
     */
    override fun isPanToMultiPoint(): Boolean {
        return isSearch
    }

    /**
     * ChargeSummaryFragment reads the HistoryCharge from this "STOP" extra. When the summary
     * finishes with RESULT_OK, the 10021 branch of onActivityResult runs.
     */
    override fun gotoChargeSummary(historyCharge: HistoryCharge)
    {
        val intent = Intent(requireContext(), ChargeSummaryActivity::class.java)
        intent.putExtra("STOP", historyCharge as Parcelable)
        startActivityForResult(intent, CHARGE_SUMMARY_REQUEST_CODE)
    }

    /**
     * Runs on every return to the screen. It enables the QR button that its click disabled,
     * restarts location or asks for permission, enables the clear button only during a search, and
     * refreshes lat/lon from the last known location. Once the first fix has been handled, it
     * repeats the customer-state or nearby request. With GPS off, nearby stations are always
     * requested.
     */
    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
          val qrCodeButton = requireView().findViewById<FloatingActionButton>(R.id.qr_code_button)
        qrCodeButton.isEnabled = true

        if (isPermissionGranted()) {
            locationDisplay.startAsync()
        }
        else {
            requestLocationPermission()
        }

        val clearSearchButton =
            requireView().findViewById<ImageButton>(R.id.clear_search_button)
        if (isSearch)
            clearSearchButton.isEnabled = true
        else
            clearSearchButton.isEnabled = false


        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED){
            fusedLocation.lastLocation.addOnSuccessListener { location: Location? ->
                if(location != null && location.latitude!=0.0 && location.longitude!=0.0 ) {
                    lat = location.latitude
                    lon = location.longitude
                }
            }

        }
        if (!isFirstTimeLocation){

            if (meaPreferenceManager.userToken.isNotEmpty() && canCallCustomerState) {
                // the presenter may not be attached yet
                if (this::presenterListener.isInitialized) {
                    presenterListener.getCustomerState()
                }
            }
            else {
                if (meaPreferenceManager.userToken.isEmpty()){
                    bottomSheetState = "none"
                    requestNearBy()
                }
            }

        }

        if (!isLocationEnabled()){
            requestNearBy()
        }
    }


    // Switches the bottom sheet and its layouts for the given state; any
    // unknown state resets to the default map view.
    override fun setStateDisplay(
        bottomSheetState: String,
        stationCharger: StationCharger
    ) {

        // The parameter shadows the field, so the field changes only through
        // this.bottomSheetState. The reserved, waiting and charging branches leave the field
        // unchanged and rely on the caller having set it.
        when (bottomSheetState) {
            "cancel" -> {
                // "cancel": shows an alert and the search bar, requests cancellation with reason
                // timeout, shows the progress dialog, stops the countdown, hides the sheet and
                // resets to the nearby layout.
                val myCustomAlertDialog: AlertDialog = AlertDialog.Builder(requireContext(),R.style.AlertDialog_AppCompat_TextAllCapFail)
                    .setMessage(R.string.cancel_reservation_timeout_alert_message)
                    .setPositiveButton(R.string.ok, null)
                    .setCancelable(false)
                    .create()
                myCustomAlertDialog.show()
                val searchLayout = requireView().findViewById<ConstraintLayout>(R.id.search_layout)
                searchLayout.visibility = View.VISIBLE

                presenterListener.requestCancelReservation("timeout")
                showProgressDialog()
                stopReserveInterval()
                hideButtonSheet()
                this.bottomSheetState = "none"
                setDefaultBottomSheetLayout()
                return
            }
            "reserved" -> {
                // "reserved": the old countdown stops before setReservationDisplay starts a new
                // one. The first display after opening or a reset collapses the sheet; later
                // displays only match the peek toolbar to whether the sheet is expanded. The sheet
                // is made non-hideable, so it can't be dragged away during a reservation.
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

                mBottomSheetBehavior.isHideable = false
                return
            }
            "unplug" -> {
                // "unplug": tells the user that charging did not start, and goes back to nearby
                // stations.
                showAlertNoStartCharge()
                hideButtonSheet()
                this.bottomSheetState = "none"
                requestNearBy()
                setDefaultBottomSheetLayout()
                return
            }
            "waiting" -> {

                // "waiting": shows the payment card from reservState, which must already be set,
                // and also hides the host's navigation.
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
                setPayDisplay(
                    reservState,
                    stationCharger
                )
                var searchLayout = requireView().findViewById<ConstraintLayout>(R.id.search_layout)
                    .setVisibility(View.GONE)
                var qrCode = requireView().findViewById<FloatingActionButton>(R.id.qr_code_button)
                    .setVisibility(View.GONE)

                mBottomSheetBehavior.isHideable = false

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

                // "charging": the card header shows when the sheet is collapsed and hides when it
                // is expanded.
                if(mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).setVisibility(View.VISIBLE)
                    requireView().findViewById<ImageView>(R.id.charge_line_header).setVisibility(View.GONE)
                    requireView().findViewById<TextView>(R.id.charging_title_text).setVisibility(View.GONE)
                }
                else{
                    requireView().findViewById<TextView>(R.id.charging_title_text).setVisibility(View.VISIBLE)
                    requireView().findViewById<ImageView>(R.id.charge_line_header).setVisibility(View.VISIBLE)
                }
                val stopKey = meaPreferenceManager.stopTime

                val getStopKey = stopKey
                val currentTime = Calendar.getInstance()
                var toDay: Date = currentTime.time
                // If the stored stop time is still ahead, the stop button stays disabled and the
                // timer restarts with the remaining ms; with 45 s left it restarts with 45000.
                // Otherwise the stored stop key is deleted.
                if(getStopKey.after(toDay)){

                    // The stop button stays disabled until the stored stop time is reached
                    requireView().findViewById<ConstraintLayout>(R.id.stop_charger_layout).setEnabled(false)
                    requireView().findViewById<ImageView>(R.id.stop_charger_icon).setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.card_icn_stop_gray))
                    requireView().findViewById<TextView>(R.id.stop_charging_text).setTextColor(ContextCompat.getColor(requireContext(),R.color.disable_color))

                    val today: Date = currentTime.time
                    val todayTime = Timestamp(today.time)
                    val stopTiime = Timestamp(getStopKey.time)
                    val diff = stopTiime.time - todayTime.time
                    stopIntervalStopChargeButton()
                    intervalStopChargeBottom =  intervalStopButton(
                        diff,
                        1000L
                    ).start()
                }
                else{
                    meaPreferenceManager
                        .deleteKey(
                            "stop key"
                        )
                }
                // Then the charging card: the reservation and polling timers stop before
                // intervalCharge restarts polling, and the menu button shows only while the sheet
                // is collapsed.
                showButtonSheet()
                stopReserveInterval()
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


                mBottomSheetBehavior.peekHeight = convertDpToPx(chargingSize)
                if(isFirstOpenApp){
                    isFirstOpenApp = !isFirstOpenApp
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                requireView().findViewById<ConstraintLayout>(R.id.search_layout).setVisibility(View.GONE)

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
        // Any other state, "none" included: nearby mode with the search bar visible, and nearby
        // stations requested when coarse location permission is granted.
        this.bottomSheetState = "none"
        if(requireView().findViewById<ConstraintLayout>(R.id.search_layout) != null){
            requireView().findViewById<ConstraintLayout>(R.id.search_layout).setVisibility(View.VISIBLE)
        }
        if(context != null &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED){
            requestNearBy()
        }
    }

    /**
     * Stops the location display and the presenter; onStart restarts location.
     */
    override fun onStop() {
        if (::locationDisplay.isInitialized)
            locationDisplay.stop()
        if (::presenterListener.isInitialized)
            presenterListener.stop()

        super.onStop()
    }

    /**
     * Pauses the map and allows the customer-state query again on the next start.
     */
    override fun onPause() {
        requireView().findViewById<MapView>(R.id.map_view).pause()
        canCallCustomerState = true
        super.onPause()
    }

    /**
     * Resumes the map and clears the debounce, so the buttons respond again after returning.
     */
    override fun onResume() {
        super.onResume()
        isFilterClick = false
        requireView().findViewById<MapView>(R.id.map_view).resume()
    }

    /**
     * Handles the request from requestLocationPermission (code 2). Fine location is requested but
     * coarse is checked; granting fine also grants coarse. If the map shows no location yet, the
     * last known fix, when it is non-zero, sets lat/lon and requests nearby stations once. The
     * location display then starts in either case.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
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
                locationDisplay.startAsync()
            }
        }
    }

    /**
     * Empty nearby display: the sheet and its shadow hide and the empty layout shows. During a
     * search the map centers on the searched point, which CoordinateConverter turns from latitude
     * and longitude into Web Mercator X/Y.
     */
    override fun setDisplayStationEmpty() {

        if (isAttach()) {
            isFirstOpenApp = false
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
            if (requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout) != null) {
                requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility =
                    View.VISIBLE
            }
            requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
            if (isSearch) {
                val mercator =
                    CoordinateConverter.LLT2WebMercator(presenterListener.getLat(), presenterListener.getLon())
                val mercatorPoint = Point(mercator.X, mercator.Y)
                // Center the map on the searched location at a fixed scale
                requireView().findViewById<MapView>(R.id.map_view).setViewpointCenterAsync(
                    mercatorPoint,
                    72223.819286
                )
            }
        }
    }

    /**
     * Live readings from polling. kWh gets a unit suffix, so "12.5" becomes "12.5 kWh"; amp is
     * shown as given.
     */
    override fun setChargerInfoValue(kwh: String, amp: String) {
        if (requireView().findViewById<TextView>(R.id.charging_amp_text_value) != null) {
            requireView().findViewById<TextView>(R.id.charging_amp_text_value).text = amp
        }
        if (requireView().findViewById<TextView>(R.id.charging_cumulative_text_value) != null) {
            requireView().findViewById<TextView>(R.id.charging_cumulative_text_value).text =
                String.format("%s %s", kwh, "kWh")
        }
    }

    /**
     * One-shot flag: the next setChargerDisplay expands the sheet and clears it.
     */
    override fun setBottomSheetExpand() {
        isExpand = true
    }

    override fun showEmptyChargeDisplay() {
        requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.VISIBLE
    }

    /**
     * Fills the charging card. It consumes the isExpand flag, sets the charging peek height, loads
     * the station logo only when a URL is given, and shows amp and kWh with three decimals, so
     * "7.2" shows as 7.200.
     */
    override fun setChargerDisplay(stationCharger: StationCharger) {
        requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet).visibility =
            View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility =
            View.VISIBLE
        if (isExpand) {
            isExpand = false
            requireView().findViewById<ImageView>(R.id.charge_line_header).visibility = View.GONE
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        mBottomSheetBehavior.peekHeight = convertDpToPx(chargingSize)
        requireView().findViewById<TextView>(R.id.bottom_sheet_header_tool_bar).text =
            getText(R.string.charger_header)
        if (!stationCharger.stationLogo.isNullOrEmpty()) {
            Glide.with(requireContext())
                .load(stationCharger.stationLogo)
                .into(requireView().findViewById(R.id.charging_station_logo))
        }
        requireView().findViewById<TextView>(R.id.charging_station_name_value).text =
            stationCharger.stationName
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


    /**
     * Each tick asks the presenter for charger info, for example every 10 s with an interval of
     * 10000 ms. The field is replaced without cancelling the previous timer.
     */
    private fun intervalCharge() {
        if (chargeInfoInterval != 0L) {
            // Long-running timer that only serves to tick every chargeInfoInterval
            intervalChargerTime =
                intervalTimeCharge(
                    9000000000L,
                    chargeInfoInterval
                ).start()
        }
    }


    /**
     * Fills the reservation card and starts its timers. The countdown length is remainingSecond,
     * or reserveTimeout when remainingSecond is 0, in ms: remainingSecond 0 with reserveTimeout
     * 900 gives 900000 ms, shown from 15:00.
     */
    override fun setReservationDisplay(stationCharger: StationCharger) {
        requireView().findViewById<TextView>(R.id.bottom_sheet_header_tool_bar).text =
            getText(R.string.reservation_header)

        mBottomSheetBehavior.peekHeight = convertDpToPx(reservationSize)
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

        val chargerDuration =
            (if (stationCharger.remainingSecond != 0) stationCharger.remainingSecond else reserveTimeout) * 1000L

        // Check-in text comes from the server string or, when that string is empty, from
        // checkInTime plus reserveTimeout/60 whole minutes: 14:05 with 930 s gives 14:20.
        if (stationCharger.checkInTimeString.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.reservation_check_in_text_value).text =
                stationCharger.checkInTimeString
        } else {
            val checkInTime = stationCharger.checkInTime
            val calendar = GregorianCalendar.getInstance()
            calendar.time = checkInTime
            calendar.add(Calendar.MINUTE, reserveTimeout / 60)

            val minute: Int = calendar.get(Calendar.MINUTE)
            val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
            requireView().findViewById<TextView>(R.id.reservation_check_in_text_value).text =
                String.format("%02d:%02d", hour, minute)
        }

        // No countdown starts while reserveTimeout is 0, even when remainingSecond is set.
        if (reserveTimeout != 0) {
            intervalReserveTime = intervalTimeReservation(
                chargerDuration,
                1000
            ).start()
        }

        // Expense: a value of 0 shows the raw string. Any other value shows whole units
        // (truncated) with the currency string and starts a fee countdown of the same length in
        // intervalPurchase, so "50.75" shows 50. A non-numeric value lands in the catch and is
        // shown as given.
        try {
            val expensive: Double? =
                if (stationCharger.expensive == null)
                    null
                else
                    stationCharger.expensive?.toDouble()
            if (expensive != null && expensive == 0.0) {
                requireView().findViewById<TextView>(R.id.reservation_expense_value).text =
                    stationCharger.expensive
            } else {
                val bath = getString(R.string.bath)
                requireView().findViewById<TextView>(R.id.reservation_expense_value).text =
                    String.format("%s %s", expensive?.toInt(), bath)
                intervalPurchase =
                    intervalPurchasing(chargerDuration, 1000).start()
            }
        } catch (e: Exception) {
            requireView().findViewById<TextView>(R.id.reservation_expense_value).text =
                stationCharger.expensive
        }
    }

    /**
     * Fills the payment card from the state's data with a 270 dp peek height. Tapping the QR image
     * opens the bank payment screen (request 10032) with the state, the station and activity
     * "map", and also sets the host activity's result to that intent. The 15-minute payment poll
     * starts only while intervalPurchase is null.
     */
    fun setPayDisplay(reservationStateResult: ReservationStateResult, stationCharger: StationCharger) {
        val headerTitle = requireView().findViewById<TextView>(R.id.bottom_sheet_header_tool_bar)
        headerTitle.text = getText(R.string.onpay_header)
        mBottomSheetBehavior.peekHeight = convertDpToPx(270f)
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
        reference.text = bundle?.paymenttransactionid.toString()

        // Open the bank payment screen from the QR code
        requireView().findViewById<ImageView>(R.id.onpay_qr_code).setOnClickListener {
            val bankIntent = Intent(requireActivity(), BankPaymentActivity::class.java)
            bankIntent.putExtra("requestbill", reservationStateResult)
            bankIntent.putExtra("activity", "map")
            bankIntent.putExtra("reserveinfo", stationCharger)
            requireActivity().setResult(Activity.RESULT_OK, bankIntent)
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

        if (intervalPurchase == null) {
            intervalPurchase = paymentTimeout().start()
        }
    }

    /**
     * Also brings the QR button back for signed-in users, since the session layouts hid it.
     */
    override fun stopChargeInterval() {
        if (meaPreferenceManager.userToken.isNotEmpty()
            && requireView().findViewById<FloatingActionButton>(R.id.qr_code_button) != null
        ) {
            val qrCode = requireView().findViewById<FloatingActionButton>(R.id.qr_code_button)
            qrCode.visibility = View.VISIBLE
        }
        if (::intervalChargerTime.isInitialized) intervalChargerTime.cancel()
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

    /**
     * Confirming sends a cancel request with reason "cancel", resets the sheet to nearby, shows
     * the QR button and hides the sheet. The negative button only closes the dialog.
     */
    override fun showCancelReservationDialog() {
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

    /**
     * OK brings the QR button back.
     */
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
     * Back to the nearby layout: cancels the reservation, charger-info and stop-button timers
     * (intervalPurchase is not touched), shows search, hides the session cards and the list,
     * collapses the sheet, and sets isFirstOpenApp so the next display collapses too.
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
        isFirstOpenApp = true
    }

    /**
     * Requests nearby stations only in "none"; in other states the call only does the first-open
     * collapse. GPS on without a search uses the device lat/lon. An active search uses the
     * presenter's search point whether GPS is on or off. GPS off without a search shows the empty
     * display through setDisplayStationEmpty. Presenter calls are skipped while it isn't set.
     */
    override fun requestNearBy() {
        if (isFirstOpenApp) {
            if (requireView().findViewById<RecyclerView>(R.id.station_recycle) != null) {
                requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility =
                    View.GONE
            }
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        if (bottomSheetState == "none") {
            if (isLocationEnabled()) {
                if (bottomSheetState == "none" && !isSearch) {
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
                showButtonSheet()
                setDisplayStationEmpty()
                if (isLocationEnabled()) {
                    requireView().findViewById<MapView>(R.id.map_view)
                        .setViewpointGeometryAsync(defaultEnvelope)
                }
            }
        }
    }

    /**
     * Ticks show the minutes and seconds left: 125000 ms shows 2:05, and minutes don't wrap, so 75
     * minutes shows 75:00. On finish it shows 0:00, cancels the reservation with reason timeout,
     * tells the user and resets to the nearby layout.
     */
    private fun intervalTimeReservation(remainingTime: Long, countDownInterval: Long): CountDownTimer {
        return object : CountDownTimer(remainingTime, countDownInterval) {
            override fun onFinish() {
                val timeText = requireView().findViewById<TextView>(R.id.reservation_remaining_time_text_value)
                timeText.text = String.format("%d:%02d", 0, 0)
                presenterListener.requestCancelReservation("timeout")
                showCancelReservationTimeoutDialog()
                setStateDisplay("none", presenterListener.stationCharger)
                bottomSheetState = "none"
                hideButtonSheet()
                setDefaultBottomSheetLayout()
            }

            override fun onTick(millisUntilFinished: Long) {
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

  /**
   * Payment poll: 15 minutes, one tick per minute, and CountDownTimer also ticks once right at
   * start. Each tick asks for the customer state and reads the last stored reservState. A waiting
   * state keeps waiting; a reserved state stops the poll and sets reserved; any other state stops
   * it and sets none. Only the state field changes, and the layout follows on later sheet
   * callbacks or display calls. After 15 minutes it resets to the nearby layout.
   */
  private fun paymentTimeout(): CountDownTimer {
    return object : CountDownTimer(
      900000,
      60000,
    ) {
      private var isRunning = false

      override fun onTick(millisUntilFinished: Long) {
        presenterListener.getCustomerState()
        if (reservState != null) {
          val state = reservState?.state
          // the server may send the state as a Thai label instead of the English key
          if (state != WAITING_STATE &&
            state != "\u0e23\u0e2d\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19"
          ) {
            if (state != RESERVED_STATE && state != "\u0e08\u0e2d\u0e07") {
              cancel()
              setBottomSheetState(NONE_STATE)
              intervalPurchase?.cancel()
            } else {
              cancel()
              setBottomSheetState(RESERVED_STATE)
              intervalPurchase?.cancel()
            }
          } else {
            setBottomSheetState(WAITING_STATE)
          }
        } else {
          setBottomSheetState(WAITING_STATE)
        }
      }

      override fun onFinish() {
        setStateDisplay(NONE_STATE, presenterListener.stationCharger)
        bottomSheetState = NONE_STATE
        hideButtonSheet()
        setDefaultBottomSheetLayout()

        intervalPurchase?.cancel()
      }
    }
  }

  /**
   * Fee countdown shown in duration_text_value as M:SS; finishing cancels the reservation as a
   * timeout, the same way the reservation countdown does.
   */
  private fun intervalPurchasing(
    remainingTime: Long,
    countDownInterval: Long
  ): CountDownTimer {
    return object : CountDownTimer(remainingTime, countDownInterval) {
      override fun onTick(millisUntilFinished: Long) {
        val remainingTimeDuration = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        val remainingTimeSecond: Long =
          TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        if (requireView().findViewById<TextView>(R.id.duration_text_value) != null) {
          requireView().findViewById<TextView>(R.id.duration_text_value).text =
            String.format("%d:%02d", remainingTimeDuration, remainingTimeSecond)
        }
      }

      override fun onFinish() {
        presenterListener.requestCancelReservation("timeout")
        showCancelReservationTimeoutDialog()
        setStateDisplay(NONE_STATE, presenterListener.stationCharger)
        bottomSheetState = NONE_STATE
        hideButtonSheet()
        setDefaultBottomSheetLayout()
      }
    }
  }

  /**
   * Ticks do nothing. On finish the stop-charging button is enabled and recoloured, the stored
   * stop key is deleted so a later charging display won't disable the button again, and the
   * field's timer is cancelled.
   */
  private fun intervalStopButton(
    remainingTime: Long,
    countDownInterval: Long
  ): CountDownTimer {
    return object : CountDownTimer(remainingTime, countDownInterval) {
      override fun onTick(millisUntilFinished: Long) {
      }

      override fun onFinish() {
        if (requireView().findViewById<TextView>(R.id.stop_charging_text) != null) {
          requireView().findViewById<ConstraintLayout>(R.id.stop_charger_layout).isEnabled =
            true
          requireView().findViewById<ImageView>(R.id.stop_charger_icon).background =
            ContextCompat.getDrawable(
              requireContext(),
              R.drawable.card_icn_stop
            )

          requireView().findViewById<TextView>(R.id.stop_charging_text).setTextColor(
            ContextCompat.getColor(
              requireContext(),
              R.color.stop
            )
          )
        }

        meaPreferenceManager.deleteKey("stop key")
        stopIntervalStopChargeButton()
      }
    }
  }

  /**
   * Each tick asks the presenter for charger info; finishing does nothing.
   */
  private fun intervalTimeCharge(
    remainingTime: Long,
    countDownInterval: Long
  ): CountDownTimer {
    return object : CountDownTimer(remainingTime, countDownInterval) {
      override fun onTick(millisUntilFinished: Long) {
        presenterListener.requestChargerInfo()
      }

      override fun onFinish() {}
    }
  }

  /**
   * Passes the reservation id for starting the charge; SINGLE_TOP reuses the screen if it is
   * already on top. The result is handled as 10008.
   */
  override fun goTOStartCharge() {
    val startChargerScreen = Intent(requireContext(), StartChargerActivity::class.java).apply {
      putExtra(
        "RESERVE_ID",
        presenterListener.stationCharger.reserveid
      )
      flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivityForResult(startChargerScreen, 10008)
  }

  /**
   * Sends the transaction id stored when charging started (10008 or 10019); the result is handled
   * as 10006.
   */
  override fun goTOStopCharge() {
    val stopChargeScreen = Intent(requireContext(), StopChargerActivity::class.java).apply {
      putExtra(TRANSACTION_ID, presenterListener.stationCharger.transactionId)
      flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }

    startActivityForResult(stopChargeScreen, 10006)
  }

  /**
   * The result is handled as 10020.
   */
  override fun gotoSignIn() {
    val signInIntent = Intent(requireContext(), SignInActivity::class.java).apply {
      flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivityForResult(signInIntent, 10020)
  }

  /**
   * During a search the current label is passed as the initial query; the result is handled as
   * 10003.
   */
  override fun gotoSearch() {
    val searchIntent = Intent(requireContext(), SearchActivity::class.java).apply {
      if (isSearch) {
        val searchText = requireView().findViewById<Button>(R.id.search_button)
        putExtra("SEARCH", searchText.text)
      }
      flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivityForResult(searchIntent, 10003)
  }

  /**
   * Shows the nearest-station card. The reserve button blocks its own clicks until
   * setDefaultReserveButton, showAlertLogin or the station-info failure dialog restores them, and
   * asks the presenter to check the token for that station. Reservation is disabled when the
   * station is full, closed or not remote-capable, and the status shows full or open.
   */
  override fun setStationCollapseContentDisplay(station: Station) {
    requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet).visibility =
      View.VISIBLE
    requireView().findViewById<View>(R.id.bottom_sheet_shadow).visibility = View.VISIBLE
    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.GONE
    stopChargeInterval()
    showButtonSheet()

    requireView().findViewById<Button>(R.id.reservation_button)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
          view.isClickable = false

          setBottomSheetExpand()

          mStation = station
          presenterListener.checkToken(station)
        }
      })

    requireView().findViewById<TextView>(R.id.bottom_sheet_header_tool_bar)
      .setText(R.string.station_nearby_header)

    // First display after opening or a reset: collapsed, showing the card and not the list.
    if (isFirstOpenApp) {
      isFirstOpenApp = !isFirstOpenApp
      requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
      mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

      requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout)?.visibility =
        View.VISIBLE
    }

    mBottomSheetBehavior.peekHeight = convertDpToPx(collapseSize)

    requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility = View.GONE

    // A sheet that is already expanded keeps the list instead of the card.
    if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
      requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout)?.visibility =
        View.GONE
      requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.VISIBLE
    } else {
      requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout)?.visibility =
        View.VISIBLE
    }

    // collapse content
    Glide.with(requireContext())
      .load(station.logo)
      .into(
        requireView().findViewById<ImageView>(R.id.station_logo)
      )
    requireView().findViewById<TextView>(R.id.station_name_value).text = station.name

    // A missing distance is shown as 0.0 in the meter unit.
    val distance: Double = if (station.distance == null) {
      0.0
    } else {
      station.distance
    }
    requireView().findViewById<TextView>(R.id.distance_value).text =
      getDistanceString(distance)

    if (station.isFull || !station.isOpen || !station.supportRemote) {
      requireView().findViewById<Button>(R.id.reservation_button).isEnabled = false
      requireView().findViewById<Button>(R.id.reservation_button).setTextColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.disable_color
        )
      )
      requireView().findViewById<ImageView>(R.id.reservation_icon)
        .setImageResource(R.drawable.card_icn_reservations_disabled)
    } else {
      requireView().findViewById<Button>(R.id.reservation_button).isEnabled = true
      requireView().findViewById<Button>(R.id.reservation_button).setTextColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.reservation_text_button
        )
      )
      requireView().findViewById<ImageView>(R.id.reservation_icon)
        .setImageResource(R.drawable.card_icn_reservations_normal)
    }

    if (station.isFull) {
      requireView().findViewById<TextView>(R.id.station_status_value).setTextColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.full_status
        )
      )
      requireView().findViewById<TextView>(R.id.station_status_value).setText(R.string.station_status_full)
      requireView().findViewById<ImageView>(R.id.station_image_status)
        .setImageResource(R.drawable.card_status_full)
    } else {
      requireView().findViewById<TextView>(R.id.station_status_value).setTextColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.open_status
        )
      )
      requireView().findViewById<TextView>(R.id.station_status_value).setText(R.string.station_status_open)
      requireView().findViewById<ImageView>(R.id.station_image_status)
        .setImageResource(R.drawable.card_status_open)
    }
  }

  /**
   * Below 1000 the distance is shown in meters with one decimal, so 850 gives 850.0; from 1000 up
   * it is divided by 1000, so 2500 gives 2.5 in the kilometer unit.
   */
  private fun getDistanceString(distance: Double): String {
    return if (distance < 1000) {
      String.format("%.1f %s", distance, getString(R.string.meter))
    } else {
      String.format(
        "%.1f %s",
        distance / 1000,
        getString(R.string.kilometer)
      )
    }
  }

  /**
   * Applies the filter to every operational layer, which are the FeatureLayers built by
   * addDynamicLayer, and keeps visible only those whose name, the sublayer index, is in
   * layersList. For ["0", "2"], layers 0 and 2 stay visible.
   */
  override fun setDefinitionExpression(
    expression: String?,
    layersList: List<String>
  ) {
    if (requireView().findViewById<MapView>(R.id.map_view) != null) {
      if (requireView().findViewById<MapView>(R.id.map_view).map != null) {
        val map: ArcGISMap = requireView().findViewById<MapView>(R.id.map_view).map
        val operationalLayers = map.operationalLayers

        for (layer in operationalLayers) {
          val featureLayer = layer as FeatureLayer
          featureLayer.definitionExpression = expression
          featureLayer.isVisible = layer.getName() in layersList
        }
      }
    }
  }

  private fun isPermissionGranted(): Boolean {
    // Check if the Location permission is already available.
    return if (Build.VERSION.SDK_INT < 23) {
      // Location permission is automatically granted on devices running below API level 23.
      true
    } else ContextCompat.checkSelfPermission(
      requireContext(),
      Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
  }

  /**
   * Uses the fragment's requestPermissions, so the answer reaches this fragment's
   * onRequestPermissionsResult with code 2.
   */
  private fun requestLocationPermission() {
    requestPermissions(
      arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
      PERMISSIONS_REQUEST
    )
  }

  /**
   * Replaces the whole map: a new ArcGISMap over this tiled basemap starts at the default extent.
   * Station layers therefore have to be added afterwards by addDynamicLayer, which reads
   * mapView.map. A secured tile host gets a fixed credential.
   */
  override fun addBasemapLayer(url: String) {
    val tileLayer = ArcGISTiledLayer(
      url
    )

    // the secured layer needs credentials
    if (url.contains("maps.example")) {
      val credential: UserCredential = UserCredential("<username>", "<password>")
      tileLayer.credential = credential
    }
    // Captured by the listener. retryLoadAsync makes the listener run again, and it then sees 1
    // and leaves a second failure alone.
    var isRestartCount = 0
    // retry the basemap once if it fails to load
    tileLayer.addDoneLoadingListener {
      if (tileLayer.loadStatus == LoadStatus.FAILED_TO_LOAD && isRestartCount == 0) {
        isRestartCount++
        tileLayer.retryLoadAsync()
      }
    }
    val basemap =
      Basemap(tileLayer)

    val map = ArcGISMap(basemap)
    map.initialViewpoint = Viewpoint(defaultEnvelope)
    requireView().findViewById<MapView>(R.id.map_view).map = map

    // Record a Map -> Display event.
    val bundle = Bundle()
    bundle.putString("Action", getString(R.string.Display))
    mFirebaseAnalytics?.logEvent("Event_Map", bundle)
  }

    /**
     * Retry from the failure dialog. The done-loading listener from addDynamicLayer still runs on
     * reload and its countRetry is already 20, so another failure shows the dialog again at once.
     */
    private inner class RetryLoadClickListener internal constructor(private val dynamicLayer: ArcGISMapImageLayer) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            dynamicLayer.retryLoadAsync()
        }
    }

    /**
     * Loads the station service as a map image layer only to find its sublayers, then adds one
     * FeatureLayer per sublayer. The operational layers are cleared first, so calling it again
     * replaces the layers instead of adding more. A failed or other non-loaded status retries up
     * to 20 times and then asks the user through showCannotLoadDynamicLayerDialog.
     */
    override fun addDynamicLayer(url: String) {
        var countRetry = 0
        val mapView = this.requireView().findViewById<View>(R.id.map_view) as MapView
        mapView.map.operationalLayers.clear()
        val dynamicLayer = ArcGISMapImageLayer(url)
        val userNameMapServer = "YOUR_MAP_SERVER_USERNAME"
        val passwordMapServer = "YOUR_MAP_SERVER_PASSWORD"
        if (url.contains("gisadaptor.example")) {
            dynamicLayer.credential = UserCredential(userNameMapServer, passwordMapServer)
        }
        dynamicLayer.addDoneLoadingListener {
            when (dynamicLayer.loadStatus) {
                LoadStatus.LOADED -> {
                    // ----- now get all layers.
                    for (layerID in dynamicLayer.subLayerContents.indices.reversed()) {
                        val layerURL = "$url/$layerID"
                        val serviceFeatureTable = ServiceFeatureTable(layerURL)
                        if (url.contains("gisadaptor.example")) {
                            serviceFeatureTable.credential = UserCredential(userNameMapServer, passwordMapServer)
                        }
                        val featureLayer = FeatureLayer(serviceFeatureTable)
                        featureLayer.name = layerID.toString()
                        if (this@MapFragment.requireView().findViewById<View>(R.id.map_view) != null) {
                            val mapView = this@MapFragment.requireView().findViewById<View>(R.id.map_view) as MapView
                            mapView.map.operationalLayers.add(featureLayer)
                        }
                    }
                    // Applies the current filter once all sublayers are on the map.
                    presenterListener.requestDefinitionExpression()
                }
                LoadStatus.FAILED_TO_LOAD -> {
                    if (countRetry < 20) {
                        dynamicLayer.retryLoadAsync()
                        countRetry++
                    } else {
                        showCannotLoadDynamicLayerDialog(dynamicLayer)
                    }
                }
                else -> {
                    if (countRetry < 20) {
                        dynamicLayer.retryLoadAsync()
                        countRetry++
                    } else {
                        showCannotLoadDynamicLayerDialog(dynamicLayer)
                    }
                }
            }
        }
        dynamicLayer.loadAsync()
    }

    /**
     * Builds a new dialog each time. Retry goes through RetryLoadClickListener; cancel leaves the
     * map without station layers.
     */
    private fun showCannotLoadDynamicLayerDialog(dynamicLayer: ArcGISMapImageLayer) {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setTitle(null)
            .setMessage(R.string.alert_load_map_failed)
            .setPositiveButton(R.string.retry, RetryLoadClickListener(dynamicLayer))
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(false)
            .create().show()
    }

    /**
     * Built once; its positive button opens the system location settings.
     */
    override fun showCannotGetLocationDialog() {
        if (mLocationDialog == null) {
            mLocationDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(this.resources.getString(R.string.alert_cannot_get_current_location))
                .setCancelable(false)
                .setPositiveButton(R.string.location_setting) { dialog, wich ->
                    val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
                .setNegativeButton(R.string.cancel_cannot_get_location_button, null)
                .create()
        }
        mLocationDialog?.show()
    }

    /**
     * Built once. The positive button is centered after show(), because the dialog's buttons exist
     * only once it has been shown.
     */
    override fun showFailCancelDialog() {
        if (mFailDialog == null) {
            mFailDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(this.resources.getString(R.string.cancel_reservation_fail_alert_message))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .create()
        }
        mFailDialog?.show()
        val positiveButton: Button? = mFailDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
        val params = positiveButton?.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.CENTER
        positiveButton?.layoutParams = params
    }

    /**
     * Builds a new list adapter over a mutable copy of the stations. Reserve and detail taps use
     * the debounce flag. Load-more pages are fetched around the device lat/lon, not the search
     * point. The direction button routes to the station with the smallest distance value.
     */
    override fun displayNearByStation(stationList: List<Station>) {
        val mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        this.requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet).visibility = View.VISIBLE
        isHasDorleTix = true
        this.requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility = View.GONE
        this.requireView().findViewById<RecyclerView>(R.id.station_recycle).isNestedScrollingEnabled = false
        this.requireView().findViewById<RecyclerView>(R.id.station_recycle).layoutManager = mLayoutManager
        stationAdapter = DorleTixAdapter(stationList.toMutableList(), requireContext(), object : DorleTixAdapter.OnItemClick {
            override fun onReserveClick(station: Station) {
                if (!isFilterClick) {
                    isFilterClick = true
                    mStation = station
                    presenterListener.checkToken(station)
                    setBottomSheetExpand()
                }
            }

            override fun onDetailClick(stationId: String) {
                if (!isFilterClick) {
                    isFilterClick = true
                    gotoStationDetail(stationId, bottomSheetState)
                    val bundle = Bundle()
                    bundle.putString("Action", getString(R.string.Nearby))
                    mFirebaseAnalytics?.logEvent("Station_Detail", bundle)
                }
            }
        })
        onLoadMoreNearbyListener = object : EndlessScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                presenterListener.loadStationMore(lat, lon, page)
            }
        }
        this.requireView().findViewById<RecyclerView>(R.id.station_recycle).addOnScrollListener(onLoadMoreNearbyListener!!)
        this.requireView().findViewById<RecyclerView>(R.id.station_recycle).adapter = stationAdapter
        this.requireView().findViewById<RecyclerView>(R.id.station_recycle).setHasFixedSize(false)

        this.requireView().findViewById<Button>(R.id.direction_button).setOnClickListener {
            val nearestStation = stationList.sortedBy { it.distance }.first()
            val lat = nearestStation.latitude ?: 0.0
            val lon = nearestStation.longitude ?: 0.0
            directionOutSiteApp(nearestStation.id, nearestStation.name, lat, lon)
        }
    }

    override fun displayNearByStationMore(stationList: List<Station>) {
        stationAdapter?.addStations(stationList)
    }


    /**
     * Offers three routes: in-app route planning, a web map link, or the Google Maps app through a
     * fixed package. The external choices open only when an app resolves the intent, and they log
     * a Route event; showing the list also logs one.
     */
    private fun directionOutSiteApp(id: String?, name: String?, latitude: Double, longitude: Double) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val arrayAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        arrayAdapter.add(getString(R.string.detail_alert_list_mea_ev))
        arrayAdapter.add(getString(R.string.detail_alert_list_nostra))
        arrayAdapter.add(getString(R.string.detail_alert_list_google))
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
        builder.setAdapter(arrayAdapter) { _, which ->
            if (arrayAdapter.getItem(which) == getString(R.string.detail_alert_list_mea_ev)) {
                startActivity(RoutePlanningActivity.getIntent(requireContext(), id, name, latitude, longitude))
            } else if (arrayAdapter.getItem(which) == getString(R.string.detail_alert_list_nostra)) {
                val gmmIntentUri = Uri.parse("https://map.nostramap.com/NostraMap/?dir/@0,0/@$latitude,$longitude/routetype=car+toll/th")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(mapIntent)
                    val bundle = Bundle()
                    bundle.putString("Action", getString(R.string.NOSTRA_map))
                    mFirebaseAnalytics.logEvent("Route", bundle)
                }
            } else {
                val gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=&daddr=$latitude,$longitude&directionsmode=driving")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(mapIntent)
                    val bundle = Bundle()
                    bundle.putString("Action", getString(R.string.Google_map))
                    mFirebaseAnalytics.logEvent("Route", bundle)
                }
            }
        }
        builder.setTitle(getString(R.string.title_alert_list))
        builder.setPositiveButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(false)
        builder.show()
        val bundle = Bundle()
        bundle.putString("Action", getString(R.string.Route))
        mFirebaseAnalytics.logEvent("Station_Detail", bundle)
    }

    /**
     * Only the GPS provider counts, so with network location on and GPS off this returns false.
     */
    override fun isLocationEnabled(): Boolean {
        return locationAccessManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Starts the map's location display if it isn't running; otherwise recenters on the current
     * map location, skipping a point whose x or y is 0.
     */
    @SuppressLint("MissingPermission")
    override fun showCurrentLocation() {
        val mapView = this.requireView().findViewById<MapView>(R.id.map_view)
        if (!mapView.locationDisplay.isStarted) {
            locationDisplay = mapView.locationDisplay
            locationDisplay.autoPanMode = LocationDisplay.AutoPanMode.RECENTER
            locationDisplay.addLocationChangedListener(locationChangeListener)
            locationDisplay.startAsync()
        } else {
            val mapPoint = mapView.locationDisplay.mapLocation
            if (mapPoint.x != 0.0 && mapPoint.y != 0.0) {
                // recenter on the current location at a fixed map scale
                mapView.setViewpointCenterAsync(mapPoint, 72223.819286)
            }
        }
    }

    /**
     * The listener is removed before super.onDestroyView, while view is still set.
     */
    override fun onDestroyView() {
        if (onLoadMoreNearbyListener != null) {
            view!!.findViewById<RecyclerView>(R.id.station_recycle).removeOnScrollListener(onLoadMoreNearbyListener!!)
        }
        super.onDestroyView()
    }

    /**
     * Cancels the reservation and charger-info timers.
     */
    override fun onDestroy() {
        intervalReserveTime?.cancel()
        if (::intervalChargerTime.isInitialized) intervalChargerTime.cancel()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun showFilter() {
        this.startActivityForResult(FilterActivity.getIntent(requireContext()), 10002)
    }

    override fun setPresenter(presenter: MapContract.PresenterListener) {
        presenterListener = presenter
    }

    override fun isAttach(): Boolean {
        return isAdded
    }

    /**
     * Undoes the lock that the reserve click set.
     */
    override fun setDefaultReserveButton() {
        this.isFilterClick = false
        view!!.findViewById<Button>(R.id.reservation_button).isClickable = true
    }

    /**
     * OK asks for the customer state again.
     */
    override fun alertIncomplete() {
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        ).setMessage(R.string.incomplete)
            .setPositiveButton(R.string.ok) { dialog, which -> presenterListener.getCustomerState() }
            .setCancelable(false).create()

        dialog.show()
    }

    override fun alertCustomerStateReject() {
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        ).setMessage(R.string.payment_inquiry_reject)
            .setPositiveButton(R.string.ok, null)
            .setCancelable(false).create()

        dialog.show()
    }



    /**
     * Unlocks the reserve button, then offers sign-in (result 10020).
     */
    override fun showAlertLogin() {
        isFilterClick = false
        view!!.findViewById<Button>(R.id.reservation_button).isClickable = true

        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        )
            .setMessage(R.string.sign_in_alert)
            .setPositiveButton(R.string.sign_in_button) { dialog, which -> gotoSignIn() }
            .setNegativeButton(R.string.cancel_sign_in) { dialog, which -> dialog.dismiss() }
            .setCancelable(false).create()

        dialog.show()
    }

    /**
     * The detail screen gets the station id and the current sheet state; its result is handled as
     * 10007.
     */
    override fun  gotoStationDetail(stationID: String, bottomSheetState: String) {
        val intent = Intent(requireContext(), StationDetailActivity::class.java)
        intent.putExtra("station_detail", stationID)
        intent.putExtra("BOTTOM_SHEET_STATE", bottomSheetState)
        startActivityForResult(intent, 10007)
    }

    /**
     * Opens the consent web page with the token read again from preferences.
     */
    override fun goToConsent(token: String) {
        val mTokenUrl = MeaPreferenceManager.newInstance(requireContext()).userToken
        val intent = Intent(requireContext(), WebViewActicity::class.java)
        intent.putExtra("URL", "https://consent.example/")
        intent.putExtra("TOKEN", mTokenUrl)
        startActivity(intent)
    }

    /**
     * Booking entry. A successful station info with at least one AC or DC charger opens the
     * booking screen (result 10007) with chargeinfo, the tapped Station when known, and the pay
     * type. Zero chargers shows the full alert, "fail" shows the failure alert, and any other
     * status does nothing.
     */
    override fun goToReserve(stationInfo: StationInfo, response: payTypeResponse) {
        val result = stationInfo.result

        payType = payTypeResponse(response.status, response.result, response.message)
        when (stationInfo.status) {
            "success" -> {
                if (result.ac.size + result.dc.size > 0) {
                    val intent = Intent(activity, BookActivity::class.java)
                    intent.putExtra("chargeinfo", result)
                    if (mStation != null) {
                        intent.putExtra("Station", mStation)
                    }
                    if (payType != null) {
                        intent.putExtra("paidChn", payType)
                    }
                    intent.putExtra("Activity", "Booking")
                    startActivityForResult(intent, 10007)
                } else {
                    val dialog = AlertDialog.Builder(requireContext(),
                        R.style.AlertDialog_AppCompat_TextAllCapFail).setMessage(R.string.alert_reserve_full)
                        .setPositiveButton(R.string.ok, null)
                        .setCancelable(false).create()
                    dialog.show()
                }
            }
            "fail" -> {
                showAlertFailStationInfo()
            }
        }
    }


    /**
     * Shows no dialog once the fragment has no context; OK runs onClickRetry.
     */
    internal fun alertCannotLoadMap(onClickRetry: () -> Unit) {
        if (context != null) {
            val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(getString(R.string.alert_load_map_failed))
                .setPositiveButton(R.string.ok) { dialog, which -> onClickRetry() }
                .setNegativeButton(getString(R.string.cancel), null)
                .setCancelable(false).create()
            dialog.show()
        }
    }

    /**
     * OK unlocks the reserve button and clears the debounce.
     */
    override fun showAlertFailStationInfo() {
        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.mistake)
            .setPositiveButton(R.string.ok) { dialog, which ->
                view!!.findViewById<Button>(R.id.reservation_button).isClickable = true
                isFilterClick = false
            }
            .setCancelable(false).create()

        dialog.show()
    }

    override fun alertNotFoundData() {
        isFilterClick = false
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        ).setMessage(R.string.search_not_found).setPositiveButton(R.string.ok, null).setCancelable(false).create()

        dialog.show()
    }

    override fun showAlertNoStartCharge() {
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialog_AppCompat_TextAllCapFail
        ).setMessage(R.string.charger_timeout)
            .setPositiveButton(R.string.ok, null)
            .setCancelable(false).create()

        dialog.show()
    }



        override fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * ProgressDialog.show creates and shows the dialog the first time; later calls show the same
     * instance again.
     */
    override fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(requireContext(), getString(R.string.please_wait), "", true, false)
        }

        if (progressDialog != null) {
            progressDialog!!.show()
        }
    }

    /**
     * isHideable must be true before STATE_HIDDEN is set, because the behaviour rejects that state
     * on a sheet that can't be hidden; a peek height of 0 leaves nothing visible.
     */
    override fun hideButtonSheet() {
        mBottomSheetBehavior.isHideable = true
        mBottomSheetBehavior.peekHeight = convertDpToPx(0F)
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        sheetHides++
    }

    override fun showButtonSheet() {
        // Only the hideable flag changes; the state and peek height left by hideButtonSheet stay
        // until something else sets them.
        // The flag is cleared after what is posted already: a hide's STATE_HIDDEN waiting for the
        // layout settles first (it throws on a sheet no longer hideable); a later hide keeps it.
        val hides = sheetHides
        view?.post { if (hides == sheetHides) mBottomSheetBehavior.isHideable = false }
    }

    override fun hideViewQRCodeButton() {
        view!!.findViewById<FloatingActionButton>(R.id.qr_code_button).visibility = View.GONE
    }

    override fun showViewQRCodeButton() {
        view!!.findViewById<FloatingActionButton>(R.id.qr_code_button).visibility = View.VISIBLE
    }

    override fun setIsShowFragment(isShowFragment: Boolean) {
        this.isShowFragment = isShowFragment
    }

    override fun checkStatusExpandBottomSheet(): Boolean {
        return mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Removes the stored token service and user profile entries.
     */
    override fun setTokenExpire() {
        meaPreferenceManager.deleteKey("tokenservice")
        meaPreferenceManager.deleteKey("userprofile")
    }

    /**
     * Stops the pull-to-refresh spinner if it is running.
     */
    override fun setHideRefreshNearBy() {
        if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by) != null) {
            if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).isRefreshing) {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).isRefreshing = false
            }
        }
    }

    /**
     * Opens the maintenance screen with the error text and finishes the host activity, which
     * leaves the map.
     */
    override fun goToMaintain(textError: String) {
        val intent = Intent(requireContext(), MaintainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("TEXT_MAINTAIN_SERVICE", textError)
        startActivity(intent)
        activity?.finish()
    }

    override fun panToStationPoint(multipoint: Multipoint) {
    }
}
