package th.fenriria.evcharger.map

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.adapter.EndlessScrollListener
import th.fenriria.evcharger.map.station.DorleTixAdapter
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.model.remote.response.payTypeResponse
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class MapFragment : Fragment(), MapContract.ViewListener {

  private lateinit var intervalStopChargeBottom: CountDownTimer
  lateinit var intervalReserveTime: CountDownTimer
  lateinit var intervalChargerTime: CountDownTimer
  lateinit var intervalPurchase: CountDownTimer

  private var mapActivity: MapActivity? = null
  lateinit var presenterListener: MapContract.PresenterListener
  private var mFirebaseAnalytics: FirebaseAnalytics? = null

  private lateinit var fusedLocation: FusedLocationProviderClient

  private var mListener: OnFragmentInteractionListener? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_map, container, false)
  }

  /**
   * Runs on every location fix. Y is passed as latitude and X as longitude. The map is centred
   * only once, guarded by isPanToCurrent.
   */
  private val locationChangeListener = object : LocationDisplay.LocationChangedListener {
    override fun onLocationChanged(locationChangedEvent: LocationDisplay.LocationChangedEvent?) {
      locationChangedEvent?.let {
        it.location?.let { pointLocation ->
          pointLocation.position?.let { point ->
            callNearbyFirstTime(point.y, point.x)
            // The second argument to setViewpointCenterAsync is a map scale, not a zoom level.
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
   * Truncates rather than rounds. For example, 425 dp at density 1.5 gives 637.5, which becomes
   * 637 px.
   */
  private fun convertDpToPx(dp: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
  }

  private var peekSize = 0
  lateinit var locationDisplay: LocationDisplay
  lateinit var reservState: ReservationStateResult
  private var isFirstTimeLocation = true
  private var isPanToCurrent = false
  private var isFirstOpenApp = false
  private var isFilterClick = false
  private var isSearch = false
  private var reserveTimeout: Int = 0
  private var canCallCustomerState = true
  /**
   * Holds the state string set by the presenter. callNearbyFirstTime resets it to "none" when
   * there is no user token.
   */
  private var bottomSheetState = "none"
  private lateinit var meaPreferenceManager: MeaPreferenceManager
  private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

  private var bitmap: Bitmap? = null
  private var chargeInfoInterval: Long = 0L
  private var chargeIntervalCount: Int = 0
  private var handler: Handler? = null
  private var isExpand = false
  private var isHasDorleTix = false
  private var isRunning = false
  private var isShowFragment = false
  private var locationAccessManager: LocationManager? = null
  private var mCancelDialog: AlertDialog? = null
  private var mCancelTimeOutDialog: AlertDialog? = null
  private var mFailDialog: AlertDialog? = null
  private var mLocationDialog: AlertDialog? = null
  private var mStation: Station? = null
  private var onLoadMoreNearbyListener: EndlessScrollListener? = null
  private var payType: payTypeResponse? = null
  private var progressDialog: ProgressDialog? = null
  private var stationAdapter: DorleTixAdapter? = null

  /**
   * Stays 0.0 until the first location fix arrives.
   */
  private var lat: Double = 0.0
  private var lon: Double = 0.0

  /**
   * Corners are projected Web Mercator metres, not latitude and longitude degrees.
   */
  private val defaultEnvelope: Envelope = Envelope(
    11160853.906555694,
    1514394.2135271335,
    11239708.662897205,
    1590366.9559634684,
    SpatialReferences.getWebMercator()
  )

  private var collapseSize = 160f
  private var reservationSize = 425f
  private var chargingSize = 315f

  var zoomLevel = 15
  var mapZoomScale = 18055.954822

  override fun setBottomSheetState(state: String) {
    bottomSheetState = state
  }

  /**
   * Stores the latest fix on every call, but requests data only on the first fix. With location on
   * and a token present, customer state is fetched instead of nearby stations. If
   * canCallCustomerState is false, nothing is requested.
   */
  private fun callNearbyFirstTime(lat: Double, lon: Double) {
    this.lat = lat
    this.lon = lon
    if (isFirstTimeLocation) {
      isFirstTimeLocation = false
      if(isLocationEnabled()) {
        if (meaPreferenceManager.userToken.isNotEmpty() && canCallCustomerState) {
          // presenterListener is lateinit, so the check avoids an
          // UninitializedPropertyAccessException when a fix arrives before the presenter is
          // assigned.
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
    const val REQUEST_FILTER_STATION = 10002
    fun newInstant(): MapFragment {
      return MapFragment()
    }
  }
}
