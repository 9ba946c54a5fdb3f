package th.fenriria.evcharger.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.security.AuthenticationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import th.fenriria.evcharger.R
import th.fenriria.evcharger.qrcode.QRCodeActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class MapFragment : Fragment(), MapContract.ViewListener {

    private var mListener : OnFragmentInteractionListener? = null
    lateinit var presenterListener: MapContract.PresenterListener

    private var reserveTimeout: Int = 0

    private lateinit var mFirebaseAnalytics : FirebaseAnalytics

    lateinit var locationDisplay: LocationDisplay
    private lateinit var fusedLocation: FusedLocationProviderClient

    private lateinit var meaPreferenceManager: MeaPreferenceManager

    private var isFilterClick = false
    private var isSearch = false

    private var chargeIntervalCount = 0
    private var chargeInfoInterval :Long = 0

    private var isFirstOpenApp = false

    private var peekSize : Int = 0

    private lateinit var locationAccessManager : LocationManager

    private val defaultEnvelope = Envelope(1.1160853906555694E07, 1.5143942135271335E06,
            1.1239708662897205E07, 1.5903669559634684E06, SpatialReferences.getWebMercator())

    interface OnFragmentInteractionListener {
        fun goToConsent()

        fun hideMenuButton()

        fun hideNavigationMenu()

        fun hideTabMenu()

        fun setTokenExpire()

        fun showMenuButton()

        fun showTabMenu()
    }

    companion object {
        fun newInstant() : MapFragment{
            return MapFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AuthenticationManager.setSelfSignedCertificateListener(MapFragmentSelfSignedCertificateListener())
        isFirstOpenApp = true
        fusedLocation = LocationServices.getFusedLocationProviderClient(requireContext())
        val locationRequest = LocationRequest()
        locationRequest.interval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        val locationCallback = object : LocationCallback(){
            override fun onLocationResult(location: LocationResult?) {
                if(location != null){
                    callNearbyFirstTime(location.lastLocation.latitude,location.lastLocation.longitude)
                }
            }
        }

        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE")

        if(!isSearch){
            val clearButton = requireView().findViewById<ImageButton>(R.id.clear_search_button)
            clearButton.visibility = View.GONE
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        meaPreferenceManager = MeaPreferenceManager.newInstance(requireContext())

        chargeInfoInterval = meaPreferenceManager.appConfig.chargeinfointerval * 1000L
        reserveTimeout= meaPreferenceManager.appConfig.reservetimeout
        peekSize = convertDpToPx(170f)

        locationAccessManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        requireView().findViewById<ImageButton>(R.id.filter_menu_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(!isFilterClick){
                    presenterListener.requestFilterMenu()
                    isFilterClick = true
                }
            }
        })

        requireView().findViewById<ImageButton>(R.id.clear_search_button).setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
        requireView().findViewById<View>(R.id.background_view).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.GONE

        initialBottomSheet()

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

        requireView().findViewById<Button>(R.id.search_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(!isFilterClick){
                    isFilterClick = true
                    gotoSearch()
                }
            }
        })

        locationDisplay = requireView().findViewById<MapView>(R.id.map_view).locationDisplay
        locationDisplay.autoPanMode = LocationDisplay.AutoPanMode.RECENTER
        locationDisplay.addLocationChangedListener(locationChangeListener)
        locationDisplay.startAsync()

        // Falls back to fused location updates when the map cannot show the device location
        requireView().findViewById<MapView>(R.id.map_view).locationDisplay.addDataSourceStatusChangedListener { status ->
            if(requireView().findViewById<MapView>(R.id.map_view) != null){
                if(!requireView().findViewById<MapView>(R.id.map_view).locationDisplay.isShowLocation){
                    if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        fusedLocation.requestLocationUpdates(locationRequest,locationCallback, Looper.getMainLooper())
                    }
                }
            }

        }

        requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                v?.isEnabled = false
                setBottomSheetExpand()

                val qrCodeIntent = Intent(requireActivity(), QRCodeActivity::class.java)
                startActivityForResult(qrCodeIntent, 10019)
            }
        })

        requireView().findViewById<ImageView>(R.id.img_compass).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<ImageView>(R.id.img_compass).rotation = 0f
                requireView().findViewById<ImageView>(R.id.img_compass).visibility = View.GONE
                requireView().findViewById<MapView>(R.id.map_view).setViewpointRotationAsync(0.0)
            }

        })

        requireView().findViewById<MapView>(R.id.map_view).setOnTouchListener(object : DefaultMapViewOnTouchListener(requireContext(),requireView().findViewById<MapView>(R.id.map_view)){
            override fun onRotate(event: MotionEvent?, rotationAngle: Double): Boolean {
                // The compass is shown only while the map is rotated away from north
                val rotation = requireView().findViewById<MapView>(R.id.map_view).mapRotation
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

            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                val screenPoint = e?.let { Point(Math.round(it.x),Math.round(e.y)) }
                screenPoint?.let { identifyImageLayer(it) }
                return true
            }
        })

        requireView().findViewById<ConstraintLayout>(R.id.stop_charger_layout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(!isFilterClick){
                    isFilterClick = true
                    presenterListener.requestGotoStopCharge()
                }
            }
        })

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

        requireView().findViewById<Button>(R.id.reservation_start_charge_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setBottomSheetExpand()
                chargeIntervalCount = 0
                goTOStartCharge()
            }
        })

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

        requireView().findViewById<Button>(R.id.reservation_direction_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val station = meaPreferenceManager.stationCharger
                directionOutSiteApp(station.stationId,station.stationName,station.latitude,station.longitude)
            }
        })

        if(::presenterListener.isInitialized){
            presenterListener.start()
        }

        if(!isLocationEnabled()){
            showCannotGetLocationDialog()
            requireView().findViewById<MapView>(R.id.map_view).setViewpointGeometryAsync(defaultEnvelope)
        }

        if(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by) != null){
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
                override fun onRefresh() {
                    requestNearBy()
                }

            })
        }

        if(meaPreferenceManager.userToken != null){
            presenterListener.getCustomerState()
        }
    }
}
