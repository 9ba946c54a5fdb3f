package app.util

import com.google.android.gms.maps.model.LatLng

/** A place's location from the places reply; a missing coordinate counts as 0.0. */
fun share.data.data.model.google.Location.toLatLng(): LatLng = LatLng(lat ?: 0.0, lng ?: 0.0)
