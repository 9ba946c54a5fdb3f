package th.fenriria.evcharger.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.security.UserCredential
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.TimeUnit
import th.fenriria.evcharger.R
import th.fenriria.evcharger.charging.start.StartChargerActivity
import th.fenriria.evcharger.charging.stop.StopChargerActivity
import th.fenriria.evcharger.model.ReservationStateResult
import th.fenriria.evcharger.model.Station
import th.fenriria.evcharger.search.SearchActivity
import th.fenriria.evcharger.signin.SignInActivity

class MapFragment : Fragment(), MapContract.ViewListener {
  private var mStation: Station? = null
  private var collapseSize = 160f // default

  private var isFirstOpenApp = false
  private var bottomSheetState = NONE_STATE
  private var mFirebaseAnalytics: FirebaseAnalytics? = null

  private var reservState: ReservationStateResult? = null

  private lateinit var presenterListener: MapContract.PresenterListener

  private var isSearch = false

  private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

  companion object {
    const val PERMISSIONS_REQUEST = 0x02
    const val TRANSACTION_ID = "TRANSACTION_ID"
    // These values are compared with the state string sent by the server, so they must match it
    // exactly.
    private const val NONE_STATE = "none"
    private const val WAITING_STATE = "waiting"
    private const val RESERVED_STATE = "reserved"

  }

  private val defaultEnvelope =
    Envelope(
      1.1160853906555694E7,
      1.5143942135271335E6,
      1.1239708662897205E7,
      1.5903669559634684E6,
      SpatialReferences.getWebMercator()
    )

  private fun paymentTimeout(): CountDownTimer {
    // The poll runs for 900000 ms (15 minutes) and ticks every 60000 ms, so the customer state is
    // checked about once a minute.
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
            // A reserved reply stops this poll and the purchase countdown and shows the reserved
            // sheet. Any other non-waiting state resets the sheet to none.
            if (state != RESERVED_STATE && state != "\u0e08\u0e2d\u0e07") {
              cancel()
              setBottomSheetState(NONE_STATE)
              intervalPurchase.cancel()
            } else {
              cancel()
              setBottomSheetState(RESERVED_STATE)
              intervalPurchase.cancel()
            }
          } else {
            setBottomSheetState(WAITING_STATE)
          }
        } else {
          // A missing state result counts as still waiting, so polling goes on.
          setBottomSheetState(WAITING_STATE)
        }
      }

      /**
       * The full 15 minutes passed with the state still waiting, so the sheet is reset and the
       * purchase countdown is stopped too.
       */
      override fun onFinish() {
        setStateDisplay(NONE_STATE, presenterListener.stationCharger)
        bottomSheetState = NONE_STATE
        hideButtonSheet()
        setDefaultBottomSheetLayout()

        intervalPurchase.cancel()
      }
    }
  }

  private fun intervalPurchasing(
    remainingTime: Long,
    countDownInterval: Long
  ): CountDownTimer {
    return object : CountDownTimer(remainingTime, countDownInterval) {
      override fun onTick(millisUntilFinished: Long) {
        // Minutes are not wrapped at 60, so 125000 ms shows "2:05" and 3900000 ms shows "65:00".
        val remainingTimeDuration = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        val remainingTimeSecond: Long =
          TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        if (requireView().findViewById<TextView>(R.id.duration_text_value) != null) {
          requireView().findViewById<TextView>(R.id.duration_text_value).text =
            String.format("%d:%02d", remainingTimeDuration, remainingTimeSecond)
        }
      }

      /**
       * When the countdown runs out, the reservation is cancelled with the reason "timeout" and
       * the sheet goes back to its default layout.
       */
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

  private fun intervalStopButton(
    remainingTime: Long,
    countDownInterval: Long
  ): CountDownTimer {
    return object : CountDownTimer(remainingTime, countDownInterval) {
      override fun onTick(millisUntilFinished: Long) {
      }

      /**
       * The stop control stays locked until this delay ends. Then it is re-enabled and restyled,
       * and the stored "stop key" entry is cleared.
       */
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

  private fun intervalTimeCharge(
    remainingTime: Long,
    countDownInterval: Long
  ): CountDownTimer {
    return object : CountDownTimer(remainingTime, countDownInterval) {
      /**
       * Charger info is re-requested on every tick. onFinish does nothing, so the polling simply
       * stops when the time runs out.
       */
      override fun onTick(millisUntilFinished: Long) {
        presenterListener.requestChargerInfo()
      }

      override fun onFinish() {}
    }
  }

  override fun goTOStartCharge() {
    val startChargerScreen = Intent(requireContext(), StartChargerActivity::class.java).apply {
      putExtra(
        "RESERVE_ID",
        presenterListener.stationCharger.reserveid
      )
      flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    // Each screen is opened with its own request code (10008, 10006, 10020, 10003) so its result
    // can be told apart. SINGLE_TOP reuses an instance already on top instead of stacking a new
    // one.
    startActivityForResult(startChargerScreen, 10008)
  }

  override fun goTOStopCharge() {
    val stopChargeScreen = Intent(requireContext(), StopChargerActivity::class.java).apply {
      putExtra(TRANSACTION_ID, presenterListener.stationCharger.transactionId)
      flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }

    startActivityForResult(stopChargeScreen, 10006)
  }

  override fun gotoSignIn() {
    val signInIntent = Intent(requireContext(), SignInActivity::class.java).apply {
      flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivityForResult(signInIntent, 10020)
  }

  override fun gotoSearch() {
    val searchIntent = Intent(requireContext(), SearchActivity::class.java).apply {
      // The current search text is passed on only when a search is active, so the search screen
      // opens with that query.
      if (isSearch) {
        val searchText = requireView().findViewById<Button>(R.id.search_button)
        putExtra("SEARCH", searchText.text)
      }
      flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivityForResult(searchIntent, 10003)
  }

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
          // Clicks are turned off before the token check so a second tap cannot start a second
          // reservation flow.
          view.isClickable = false

          setBottomSheetExpand()

          presenterListener.checkToken(station)
        }
      })

    requireView().findViewById<TextView>(R.id.bottom_sheet_header_tool_bar)
      .setText(R.string.station_nearby_header)

    if (isFirstOpenApp) {
      // The flag is flipped here, so only the first station shown hides the list and collapses the
      // sheet.
      isFirstOpenApp = !isFirstOpenApp
      requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
      mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

      requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout)?.visibility =
        View.VISIBLE
    }

    mStation = station
    // collapseSize is in dp. The default of 160 is converted to pixels for the current screen
    // density.
    mBottomSheetBehavior.peekHeight = convertDpToPx(collapseSize)

    requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility = View.GONE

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

    // A station without a distance is shown as 0.0 in meters.
    val distance: Double = if (station.distance == null) {
      0.0
    } else {
      station.distance
    }
    requireView().findViewById<TextView>(R.id.distance_value).text =
      getDistanceString(distance)

    // Reserving is allowed only for a station that is not full, is open and supports remote use.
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

  private fun getDistanceString(distance: Double): String {
    // 850 gives "850.0" with the meter label, and 1500 gives "1.5" with the kilometer label.
    // String.format uses the default locale, so the decimal separator can vary.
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

  override fun setDefinitionExpression(
    expression: String?,
    layersList: List<String>
  ) {
    if (requireView().findViewById<MapView>(R.id.map_view) != null) {
      if (requireView().findViewById<MapView>(R.id.map_view).map != null) {
        val map: ArcGISMap = requireView().findViewById<MapView>(R.id.map_view).map
        val operationalLayers = map.operationalLayers

        for (layer in operationalLayers) {
          // Every operational layer must be a FeatureLayer, or this cast throws. The expression is
          // set on all layers, even ones hidden on the next line.
          val featureLayer = layer as FeatureLayer
          featureLayer.definitionExpression = expression
          // Only layers whose names are in layersList stay visible.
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

  private fun requestLocationPermission() {
    requestPermissions(
      arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
      PERMISSIONS_REQUEST
    )
  }

  override fun addBasemapLayer(url: String) {
    val tileLayer = ArcGISTiledLayer(
      url
    )

    // the secured layer needs credentials
    if (url.contains("maps.example")) {
      val credential: UserCredential = UserCredential("<username>", "<password>")
      tileLayer.credential = credential
    }
    var isRestartCount = 0
    // retry the basemap once if it fails to load
    tileLayer.addDoneLoadingListener {
      // The counter is local to this call, so a second failure after the retry leaves the layer
      // failed.
      if (tileLayer.loadStatus == LoadStatus.FAILED_TO_LOAD && isRestartCount == 0) {
        isRestartCount++
        tileLayer.retryLoadAsync()
      }
    }
    val basemap =
      Basemap(tileLayer)

    val map = ArcGISMap(basemap)
    // The starting view is this fixed Web Mercator envelope, given in meters.
    map.initialViewpoint = Viewpoint(defaultEnvelope)
    requireView().findViewById<MapView>(R.id.map_view).map = map

    // Record a Map -> Display event.
    val bundle = Bundle()
    bundle.putString("Action", getString(R.string.Display))
    // The event is skipped when analytics has not been set.
    mFirebaseAnalytics?.logEvent("Event_Map", bundle)
  }
}
