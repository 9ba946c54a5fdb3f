package th.fenriria.evcharger.map

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.esri.arcgisruntime.data.ServiceFeatureTable
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.security.UserCredential
import com.google.firebase.analytics.FirebaseAnalytics

import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.direction.RoutePlanningActivity
import th.fenriria.evcharger.map.direction.adapter.EndlessScrollListener
import th.fenriria.evcharger.map.station.DorleTixAdapter
import th.fenriria.evcharger.model.Station

class MapFragment : Fragment(), MapContract.ViewListener {

    private var mLocationDialog: AlertDialog? = null
    private var mFailDialog: AlertDialog? = null
    private lateinit var locationAccessManager: LocationManager
    private var mStation: Station? = null
    private var isHasDorleTix: Boolean = false
    private var isFilterClick: Boolean = false
    private var lat = 0.0
    private var lon = 0.0
    lateinit var locationDisplay: LocationDisplay
    private var onLoadMoreNearbyListener: EndlessScrollListener? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var bottomSheetState: String = "none"

    private var stationAdapter: DorleTixAdapter? = null


    private inner class RetryLoadClickListener internal constructor(private val dynamicLayer: ArcGISMapImageLayer) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            dynamicLayer.retryLoadAsync()
        }
    }

    override fun addDynamicLayer(url: String) {
        // The listener below captures this counter, and each retryLoadAsync runs that same
        // listener again. That allows 20 automatic retries, or 21 load attempts in all, before the
        // dialog appears.
        var countRetry = 0
        val mapView = this.requireView().findViewById<View>(R.id.map_view) as MapView
        // Layers from an earlier call are cleared first, so calling this again does not stack
        // duplicate feature layers.
        mapView.map.operationalLayers.clear()
        val dynamicLayer = ArcGISMapImageLayer(url)
        val userNameMapServer = "YOUR_MAP_SERVER_USERNAME"
        val passwordMapServer = "YOUR_MAP_SERVER_PASSWORD"
        dynamicLayer.credential = UserCredential(userNameMapServer, passwordMapServer)
        dynamicLayer.addDoneLoadingListener {
            when (dynamicLayer.loadStatus) {
                LoadStatus.LOADED -> {
                    // ----- now get all layers.
                    for (layerID in dynamicLayer.subLayerContents.indices.reversed()) {
                        // Sublayer ids are walked highest first, so for three sublayers they are
                        // added as 2, 1, 0. Layers added later draw on top, so sublayer 0 ends up
                        // on top.
                        val layerURL = "$url/$layerID"
                        val serviceFeatureTable = ServiceFeatureTable(layerURL)
                        if (url.contains("gisadaptor.example")) {
                            serviceFeatureTable.credential = UserCredential(userNameMapServer, passwordMapServer)
                        }
                        val featureLayer = FeatureLayer(serviceFeatureTable)
                        // The layer is named by its sublayer index as text, for example "3".
                        featureLayer.name = layerID.toString()
                        if (this@MapFragment.requireView().findViewById<View>(R.id.map_view) != null) {
                            val mapView = this@MapFragment.requireView().findViewById<View>(R.id.map_view) as MapView
                            mapView.map.operationalLayers.add(featureLayer)
                        }
                    }
                    // Definition expressions are requested only after every sublayer has been
                    // added.
                    presenterListener.requestDefinitionExpression()
                }
                LoadStatus.FAILED_TO_LOAD -> {
                    // After 20 retries the dialog takes over. Its retry button does not reset
                    // countRetry, so each later failure shows the dialog again at once.
                    if (countRetry < 20) {
                        dynamicLayer.retryLoadAsync()
                        countRetry++
                    } else {
                        showCannotLoadDynamicLayerDialog(dynamicLayer)
                    }
                }
                else -> {
                    // A status other than LOADED is handled the same way as FAILED_TO_LOAD.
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

    private fun showCannotLoadDynamicLayerDialog(dynamicLayer: ArcGISMapImageLayer) {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setTitle(null)
            .setMessage(R.string.alert_load_map_failed)
            .setPositiveButton(R.string.retry, RetryLoadClickListener(dynamicLayer))
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(false)
            .create().show()
    }

    override fun showCannotGetLocationDialog() {
        // The dialog is built once and reused, so repeated calls show the same instance.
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

    override fun showFailCancelDialog() {
        if (mFailDialog == null) {
            mFailDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
                .setMessage(this.resources.getString(R.string.cancel_reservation_fail_alert_message))
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .create()
        }
        mFailDialog?.show()
        // getButton returns the button only after show(), so showing the dialog must come first.
        // The positive button is then centred in its row.
        val positiveButton: Button? = mFailDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
        val params = positiveButton?.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.CENTER
        positiveButton?.layoutParams = params
    }

    override fun displayNearByStation(stationList: List<Station>) {
        val mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        this.requireView().findViewById<ConstraintLayout>(R.id.ev_station_bottom_sheet).visibility = View.VISIBLE
        isHasDorleTix = true
        this.requireView().findViewById<ConstraintLayout>(R.id.empty_data_layout).visibility = View.GONE
        this.requireView().findViewById<RecyclerView>(R.id.station_recycle).isNestedScrollingEnabled = false
        this.requireView().findViewById<RecyclerView>(R.id.station_recycle).layoutManager = mLayoutManager
        stationAdapter = DorleTixAdapter(stationList.toMutableList(), requireContext(), object : DorleTixAdapter.OnItemClick {
            override fun onReserveClick(station: Station) {
                // isFilterClick is shared by both callbacks, so only the first tap on either one
                // acts until the flag is cleared.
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
        // EndlessScrollListener supplies the page number, and the stored lat and lon are sent with
        // it. Later pages are appended through displayNearByStationMore.
        onLoadMoreNearbyListener = object : EndlessScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                presenterListener.loadStationMore(lat, lon, page)
            }
        }
        this.requireView().findViewById<RecyclerView>(R.id.station_recycle).addOnScrollListener(onLoadMoreNearbyListener!!)
        this.requireView().findViewById<RecyclerView>(R.id.station_recycle).adapter = stationAdapter
        this.requireView().findViewById<RecyclerView>(R.id.station_recycle).setHasFixedSize(false)

        this.requireView().findViewById<Button>(R.id.direction_button).setOnClickListener {
            // This uses the list passed to this call, so stations added by load-more are not
            // considered. first() throws if the list is empty.
            val nearestStation = stationList.sortedBy { it.distance }.first()
            // A missing coordinate becomes 0.0 before it is passed on.
            val lat = nearestStation.latitude ?: 0.0
            val lon = nearestStation.longitude ?: 0.0
            directionOutSiteApp(nearestStation.id, nearestStation.name, lat, lon)
        }
    }

    override fun displayNearByStationMore(stationList: List<Station>) {
        stationAdapter?.addStations(stationList)
    }


    private fun directionOutSiteApp(id: String, name: String, latitude: Double, longitude: Double) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val arrayAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        arrayAdapter.add(getString(R.string.detail_alert_list_mea_ev))
        arrayAdapter.add(getString(R.string.detail_alert_list_nostra))
        arrayAdapter.add(getString(R.string.detail_alert_list_google))
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
        // The chosen item is matched by its label text, not its position. Any label other than the
        // first two falls through to the last branch.
        builder.setAdapter(arrayAdapter) { _, which ->
            if (arrayAdapter.getItem(which) == getString(R.string.detail_alert_list_mea_ev)) {
                startActivity(RoutePlanningActivity.getIntent(requireContext(), id, name, latitude, longitude))
            } else if (arrayAdapter.getItem(which) == getString(R.string.detail_alert_list_nostra)) {
                val gmmIntentUri = Uri.parse("https://map.nostramap.com/NostraMap/?dir/@0,0/@$latitude,$longitude/routetype=car+toll/th")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // If no installed app can handle the link, nothing happens and no event is logged.
                if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(mapIntent)
                    val bundle = Bundle()
                    bundle.putString("Action", getString(R.string.NOSTRA_map))
                    mFirebaseAnalytics.logEvent("Route", bundle)
                }
            } else {
                val gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=&daddr=$latitude,$longitude&directionsmode=driving")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Restricting the intent to this package means the same check fails if that app is
                // not installed.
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
        // This event is logged when the list is shown, whatever the user picks or if they cancel.
        mFirebaseAnalytics.logEvent("Station_Detail", bundle)
    }

    override fun isLocationEnabled(): Boolean {
        // Only the GPS provider is checked. A network-only location setting counts as disabled.
        return locationAccessManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    override fun showCurrentLocation() {
        val mapView = this.requireView().findViewById<MapView>(R.id.map_view)
        // The first call starts the location display with auto-recentering. Later calls only
        // recenter on the last known point.
        if (!mapView.locationDisplay.isStarted) {
            locationDisplay = mapView.locationDisplay
            locationDisplay.autoPanMode = LocationDisplay.AutoPanMode.RECENTER
            locationDisplay.addLocationChangedListener(locationChangeListener)
            locationDisplay.startAsync()
        } else {
            val mapPoint = mapView.locationDisplay.mapLocation
            // A point with x or y equal to 0.0 is treated as having no fix yet, and no recentering
            // happens.
            if (mapPoint.x != 0.0 && mapPoint.y != 0.0) {
                // recenter on the current location at a fixed map scale
                mapView.setViewpointCenterAsync(mapPoint, 72223.819286)
            }
        }
    }

    companion object {
        fun newInstant(): MapFragment {
            return MapFragment()
        }
    }
}
