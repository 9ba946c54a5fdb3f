package th.fenriria.evcharger.map

import android.content.Context
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.RoutePlanningActivity
import th.fenriria.evcharger.model.ReservationStateResult

/**
 * Hosts the map and a single bottom sheet whose layout follows both the sheet's drag state and
 * bottomSheetState ("none", "reserved", "waiting" or "charging"); any other string matches no
 * branch, so the views are left as they are.
 */
class MapFragment : Fragment(), MapContract.ViewListener {
    private var locationAccessManager : LocationManager? = null
    /**
     * Host callbacks; every call goes through ?. so nothing happens while no listener is set.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var locationDisplay: LocationDisplay
    private lateinit var presenterListener: MapContract.PresenterListener
    /**
     * Analytics events are skipped while this is null; the Bundle is still built.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Read only after an ::reservState.isInitialized check; until then the sheet behaves as
     * "none".
     */
    private lateinit var reservState : ReservationStateResult
    /**
     * Starts as "none" so the callbacks show the nearby-station layout before any reservation
     * state is known.
     */
    private var bottomSheetState: String = "none"

    companion object {
        /**
         * Factory with no arguments, so no Bundle is set on the fragment.
         */
        fun newInstant(): MapFragment {
            return MapFragment()
        }
    }

    /**
     * Lets the sheet hide or show the host's tab and menu controls as it is dragged, collapsed or
     * expanded.
     */
    interface OnFragmentInteractionListener {
        fun showTabMenu()
        fun hideTabMenu()
        fun showMenuButton()
        fun hideMenuButton()
        fun goToConsent()
        fun hideNavigationMenu()
        fun setTokenExpire()
    }

    /**
     * Needs requireView(), so call it only once the fragment view exists; it throws otherwise.
     */
    private fun initialBottomSheet() {
        // Set first: every listener and callback below reads mBottomSheetBehavior, and reading a
        // lateinit field before it is assigned throws.
        this.mBottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.ev_station_bottom_sheet))
        hideButtonSheet()
        requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })
        // Applies a state that arrived before the view was built; without one the sheet falls back
        // to "none".
        if (::reservState.isInitialized) {
            setBottomSheetState(reservState.state)
        }
        else {
            setBottomSheetState("none")
        }
        // Registered after the initial state is set, so the first slide or state change already
        // sees the right bottomSheetState.
        this.mBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The library reports slideOffset in -1..1: 0 at the collapsed height, 1 fully
            // expanded, and negative values toward hidden. The dimmed background follows it as
            // alpha, so 0.3 gives a 30% opaque overlay.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (requireView().findViewById<View>(R.id.background_view) != null) {
                    requireView().findViewById<View>(R.id.background_view).alpha = slideOffset
                    requireView().findViewById<View>(R.id.background_view).visibility = View.VISIBLE
                    mListener?.hideMenuButton()
                    // Above the collapsed height: the sheet turns opaque and the compact header of
                    // the current state is hidden.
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
                        // At or below the collapsed height: the compact header comes back for
                        // "waiting" and "charging", and the summary row comes back for "none".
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
                // The peek toolbar shows only past the halfway point between collapsed and
                // expanded, for example at an offset of 0.6 but not at 0.4.
                if (slideOffset > 0.5f) {
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).background = ContextCompat.getDrawable(requireContext(),
                        android.R.color.white)
                } else {
                    requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility = View.GONE
                }
            }

            // Only dragging, collapsed and expanded change views. Settling, hidden and other
            // states fall through to else.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Skips all view work unless isAttach() returns true.
                if (isAttach()) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            requireView().findViewById<View>(R.id.background_view).visibility = View.VISIBLE

                            mListener?.hideMenuButton()
                            if (bottomSheetState == "none") {
                                requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.VISIBLE
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility = View.VISIBLE
                            }
                        }
                        // Collapsed: the overlay, list and toolbar go away and the sheet
                        // background turns transparent, so only the layout of the current state
                        // stays on the map.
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
                            // INVISIBLE, not GONE, keeps the refresh layout's space in the layout
                            // pass while it is hidden.
                            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by) != null) {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility =
                                    View.INVISIBLE
                            }
                            // Each view here is looked up before it is touched, so a missing id is
                            // skipped instead of throwing.
                            requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet)?.let {
                                requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet).background =
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        android.R.color.transparent
                                    )
                            }

                            // Exactly one of the reservation, charging, payment or summary layouts
                            // stays visible per state. The search bar and QR button show only for
                            // "none".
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
                                    if (meaPreferenceManager.getUserToken().isNotEmpty()) {
                                        requireView().findViewById<FloatingActionButton>(R.id.qr_code_button).visibility = View.VISIBLE
                                    }
                                    // The collapse event is logged only for "none". Other states
                                    // collapse without analytics.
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
                                    // The waiting layout also hides the host's navigation menu and
                                    // menu button while collapsed.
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
                        // Expanded: the overlay is cleared because the sheet now covers the map,
                        // and the summary row and empty-data layout are hidden in every state.
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            mListener?.hideMenuButton()
                            requireView().findViewById<View>(R.id.background_view).visibility = View.GONE
                            requireView().findViewById<Toolbar>(R.id.station_peek_button_toolbar).visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.GONE

                            // "none" shows the nearby-station list. The other states swap the list
                            // for their own layout with a white background.
                            when (bottomSheetState){
                                "none" -> {
                                    requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.VISIBLE
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.GONE
                                    // The expand event is logged only for "none".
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

                                    // Each expand in "reserved" asks the presenter for a fresh
                                    // customer state. presenterListener is lateinit, so it must be
                                    // assigned before the sheet can be expanded.
                                    presenterListener.getCustomerState()
                                }
                                "waiting" -> {
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.VISIBLE
                                    requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.reservation_layout).visibility = View.GONE
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_near_by).visibility = View.INVISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.charging_layout).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_layout).visibility = View.GONE
                                    requireView().findViewById<ImageView>(R.id.onpay_line_header).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.onpay_content).setBackgroundColor(Color.WHITE)

                                    // "waiting" also requests a fresh customer state on every
                                    // expand.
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

        // Tapping the summary row shows the list before asking for the expanded state, so the list
        // is already visible while the sheet animates.
        requireView().findViewById<ConstraintLayout>(R.id.collapse_content_detail_layout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                requireView().findViewById<RecyclerView>(R.id.station_recycle).visibility = View.VISIBLE
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                requireView().findViewById<ConstraintLayout>(R.id.collapse_content_layout).visibility = View.GONE
                mListener?.hideMenuButton()
            }
        })


        // Kept in locationAccessManager for later location checks. The cast assumes the system
        // always returns a LocationManager for this service.
        locationAccessManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        requireView().findViewById<FloatingActionButton>(R.id.current_location_button).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // With permission granted, the presenter fetches the location. Without it, the
                    // permission request runs instead and the tap fetches no location.
                    if (isPermissionGranted()) {
                        presenterListener.requestCurrentLocation()
                    }
                    else {
                        requestLocationPermission()
                    }
                    // Logged on every tap, whether or not permission was granted.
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
        // RECENTER keeps the map centred on the device location as it moves. Changes are also
        // delivered to locationChangeListener.
        this.locationDisplay.autoPanMode = LocationDisplay.AutoPanMode.RECENTER
        this.locationDisplay.addLocationChangedListener(this.locationChangeListener)

        // created() runs only if a presenter has already been attached. Otherwise this step is
        // skipped and not retried here.
        if (::presenterListener.isInitialized) {
            presenterListener.created()
        }

    }

    /**
     * Dismisses only a callout that is showing, so calling this with no callout open does nothing.
     */
    private fun dismissCallout() {
        if (requireView().findViewById<MapView>(R.id.map_view).callout.isShowing) {
            requireView().findViewById<MapView>(R.id.map_view).callout.dismiss()
        }
    }

}
