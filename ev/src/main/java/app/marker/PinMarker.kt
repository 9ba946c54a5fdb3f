package app.marker

import com.google.android.gms.maps.model.Marker

/** A tapped map marker as the explore view model reads it: the pin tag set when the marker was added. */
class PinMarker(val marker: Marker) {
    val tag: Any?
        get() = marker.tag
}
