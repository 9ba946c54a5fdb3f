/*
 * Lets the user choose a location by panning a map under a fixed pin overlay, then loads the place
 * at that point and returns to the explore screen. onViewCreated subscribes to selection events
 * and requests the map asynchronously, and onMapReady configures the map, wires the camera
 * listeners and starts the permission check. Camera movement clears the marker and shows the pin
 * shadow. Camera idle records the map centre in selectedLatLng. Tapping the pin loads place
 * details for that point, and the resulting SelectedPin event logs analytics and pops back to
 * explore.
 */
package com.ixnelio.presenter.pinonmap.view

import analytics.AnalyticsEvents
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.ixnelio.R
import com.ixnelio.databinding.FragmentPinOnMapBinding
import com.ixnelio.domain.map.PinTag
import com.ixnelio.presenter.main.view.ExploreFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.ui.common.UnitEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import pinonmap.PinOnMapEvent
import pinonmap.PinOnMapViewModel
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import app.common.MiscHelper
import utils.hide
import utils.navController
import explore.presenter.main.ExploreViewModel
import viewmodel.LocationViewModel

class PinOnMapFragment :
	BaseFragment<PinOnMapViewModel, Any>(R.layout.fragment_pin_on_map),
	OnMapReadyCallback,
	GoogleMap.OnCameraMoveListener,
	GoogleMap.OnCameraIdleListener,
	EasyPermissions.PermissionCallbacks {
	private val binding: FragmentPinOnMapBinding by MiscHelper.viewBindingFragment(this, FragmentPinOnMapBinding::bind)
	private val mapViewModel: LocationViewModel by viewModel()
	private val selectionViewModel: PinOnMapViewModel by viewModel()
	private var currentMarker: Marker? = null
	@JvmField var lastMarker: Marker? = null
	@JvmField var googleMap: GoogleMap? = null
	@JvmField var currentLatLng: LatLng? = null
	/**
	 * Written only in onCameraIdle; while null, tapping the pin loads nothing.
	 */
	@JvmField var selectedLatLng: LatLng? = null
	@JvmField var shouldMoveCamera = true
	/**
	 * Set by showLoadingState; while true, every camera move removes the pin tint.
	 */
	private var colorFiltered = false
	/**
	 * Set true by requestLocationPermission or onPermissionsGranted; updateLocation re-requests
	 * permission while it is false.
	 */
	private var hasLocationPermission = false

	// region override ##############################################################
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// user selected a pin on the map and confirmed:
		// hand the place back and return to the explore page
		selectionViewModel.events.observe(viewLifecycleOwner) { event ->
			val viewBinding = binding
			// A null result matches no branch, so the event is ignored.
			when (val content = event.getContentIfNotHandled()) {
				is UnitEvent -> binding.root.hide()
				is PinOnMapEvent.SelectedPin -> {
					val latLng = content.latLng
					val placeDetail = content.placeDetail
					selectionViewModel.eventLogger.logEvent(
						AnalyticsEvents.PinSelected,
						bundleOf(
							"placeDetail" to placeDetail,
							"keyword" to placeDetail.name,
							"selectedPinOnMapLat" to latLng.latitude,
							"selectedPinOnMapLng" to latLng.longitude
						)
					)
					// Non-inclusive pop keeps the explore destination as the visible screen.
					navController.popBackStack(
						R.id.destination_explore,
						false
					)
				}
				is PinOnMapEvent.Loading -> {
					viewBinding.progressBar.visibility = if (content.visible) View.VISIBLE else View.GONE
				}
				is PinOnMapEvent.Error -> {
					Toast.makeText(requireContext(), getString(R.string.error_try_again), Toast.LENGTH_LONG).show()
				}
			}
		}
		// Throws ClassCastException if the R.id.map child is not a SupportMapFragment.
		val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
		mapFragment.getMapAsync(this)

		binding.pinLayout.setOnClickListener { showLoadingState() }
		val btnLayoutBinding = binding.pairBinding
		btnLayoutBinding.secondLayout.setOnClickListener { navController.navigateUp() }
		// The first button recentres the map on the device location, or asks for permission first.
		btnLayoutBinding.firstLayout.setOnClickListener { updateLocation() }
	}

	override fun onMapReady(map: GoogleMap) {
		// Setup runs only on the first callback, so listeners and observers are not registered
		// twice.
		if (googleMap == null) {
			map.isBuildingsEnabled = false
			map.uiSettings.isMapToolbarEnabled = false
			map.clear()
			// The camera starts at the default location at zoom 15 because the device position is
			// not known yet.
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(ExploreFragment.DEFAULT_LOCATION, 15f))
			map.setOnCameraMoveListener(this)
			map.setOnCameraIdleListener(this)
			// Treating map load as camera idle gives selectedLatLng a value even if the user never
			// pans.
			map.setOnMapLoadedCallback { onCameraIdle() }

			googleMap = map

			// This runs before updateLocation so that the permission flag is already set when
			// updateLocation reads it.
			requestLocationPermission()
			updateLocation()

			// currentLatLng is filled asynchronously, so the first updateLocation call may find it
			// null and leave the camera where it is.
			mapViewModel.location.observe(viewLifecycleOwner) { currentLatLng = it.latLng }
		}
	}

	@SuppressLint("MissingPermission")
	private fun updateLocation() {
		googleMap?.let {
			runCatching {
				// Without permission, a stale position is discarded so the button cannot move to
				// it, and permission is requested again.
				if (!hasLocationPermission) {
					// current location is unknown to be displayed to user
					currentLatLng = null
					requestLocationPermission()
				} else {
					// If no location has arrived yet, the camera does not move.
					currentLatLng?.let { latLng -> it.animateCamera(CameraUpdateFactory.newLatLng(latLng)) }
				}
			}.onFailure { throwable ->
				Timber.d(throwable, throwable.message)
			}
		}
	}

	override fun onCameraMove() {
		try {
			// The marker from the last idle position no longer matches the map centre, so it is
			// dropped until the camera settles.
			currentMarker?.remove()
			currentMarker = null
			binding.pinShadow.visibility = View.VISIBLE
			if (colorFiltered) {
				binding.pinIcon.colorFilter = null
			}
		} catch (exception: IllegalArgumentException) {
			Log.e("PinOnMapFragment", "onCameraMove : " + exception.message)
			exception.printStackTrace()
		}
	}

	override fun onCameraIdle() {
		googleMap?.cameraPosition?.target?.let { latLng ->
			val map = googleMap!!
			try {
				// Each idle event replaces the previous marker, so at most one tagged marker
				// exists at a time.
				currentMarker?.remove()
				currentMarker = null
				// The marker is invisible; the visible pin is the layout's pinIcon overlay, and
				// the marker only carries the tagged position.
				val markerOptions = MarkerOptions().position(latLng)
					.visible(false).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_red_32))
				val marker = map.addMarker(markerOptions)
				marker?.tag = PinTag.DEFAULT_CURRENT_LOCATION.value
				currentMarker = marker
			} catch (exception: IllegalArgumentException) {
				Log.e("PinOnMapFragment", "pinSelectLocation : " + exception.message)
				exception.printStackTrace()
			}
			selectedLatLng = latLng
		}
		// The shadow is hidden even when the map is not ready.
		binding.pinShadow.visibility = View.GONE
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Forwarding the result lets EasyPermissions dispatch to onPermissionsGranted or
		// onPermissionsDenied.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
	}

	override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
		// Both permissions are checked again, because this callback can report only part of the
		// requested set.
		if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			hasLocationPermission = true
			// refresh datasource
			mapViewModel.location.activeLocationListener()
			updateLocation()
			// observe for update
			mapViewModel.location.observe(viewLifecycleOwner) { currentLatLng = it.latLng }
		}
	}

	override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
		Toast.makeText(requireContext(), "Location permissions are denied", Toast.LENGTH_LONG).show()
	}
	// endregion override ##############################################################

	// region private ##############################################################
	private fun requestLocationPermission() {
		if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			hasLocationPermission = true
		} else {
			EasyPermissions.requestPermissions(
				this,
				getString(R.string.rationale_permission_location),
				125,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION
			)
		}
	}

	/**
	 * Tints the pin icon and loads the place under the pin.
	 */
	fun showLoadingState() {
		// The tint marks the loading state, and the next camera move clears it.
		binding.pinIcon.setColorFilter(
			ContextCompat.getColor(requireContext(), R.color.design_dark_default_color_primary)
		)
		colorFiltered = true
		lifecycleScope.launch {
			// The load runs in the fragment's lifecycle scope, and its result arrives through the
			// events observer set up in onViewCreated.
			selectedLatLng?.let { selectionViewModel.loadPlaceDetail(it) }
		}
	}
	// endregion private ##################################################################
}
