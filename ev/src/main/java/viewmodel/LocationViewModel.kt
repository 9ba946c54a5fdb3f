package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import location.LocationLiveData

/**
 * Holds the device location updates for the explore screen.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application) {
    val location = LocationLiveData(application)
}
