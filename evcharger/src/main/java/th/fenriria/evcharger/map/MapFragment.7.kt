package th.fenriria.evcharger.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Parcelable
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.floatingactionbutton.FloatingActionButton
import th.fenriria.evcharger.R
import th.fenriria.evcharger.map.chargesummary.ChargeSummaryActivity
import th.fenriria.evcharger.model.remote.HistoryCharge
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class MapFragment : Fragment(), MapContract.ViewListener {

    companion object {

        private const val CHARGE_SUMMARY_REQUEST_CODE = 10021
    }

    private var bottomSheetState = "none"
    internal lateinit var presenterListener: MapContract.PresenterListener
    internal lateinit var locationDisplay: LocationDisplay
    private lateinit var meaPreferenceManager: MeaPreferenceManager
    private lateinit var fusedLocation: FusedLocationProviderClient
    private var isFirstTimeLocation = true
    private var canCallCustomerState = true
    private var isSearch = false
    private var lat = 0.0
    private var lon = 0.0
    override fun getBottomSheetState(): String {
        return bottomSheetState
    }
    

    /**
     * Panning to multiple points is tied to an active search.
     */
    override fun isPanToMultiPoint(): Boolean {
        return isSearch
    }

    override fun gotoChargeSummary(historyCharge: HistoryCharge)
    {
        val intent = Intent(requireContext(), ChargeSummaryActivity::class.java)
        // The cast selects the Parcelable overload of putExtra. It throws ClassCastException
        // unless HistoryCharge implements Parcelable.
        intent.putExtra("STOP", historyCharge as Parcelable)
        startActivityForResult(intent, CHARGE_SUMMARY_REQUEST_CODE)
    }

    /**
     * Location calls below run only behind permission checks.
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
            // lastLocation resolves after onStart returns, so lat and lon keep their previous
            // values until it does. A null result, or a fix with latitude or longitude exactly
            // 0.0, leaves them unchanged.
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
                // This branch also runs for a logged-in user when canCallCustomerState is false.
                // In that case nothing is requested.
                if (meaPreferenceManager.userToken.isEmpty()){
                    bottomSheetState = "none"
                    requestNearBy()
                }
            }

        }

        // Without location services, nearby stations are still requested. A logged-out user past
        // the first location may trigger requestNearBy twice here.
        if (!isLocationEnabled()){
            requestNearBy()
        }
    }

}
