package app.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** The location as a map point. */
fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)
