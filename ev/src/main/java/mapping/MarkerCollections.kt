@file:JvmName("MarkerCollections")

package mapping

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.collections.MarkerManager

/**
 * Adds a marker to the collection and tags it (a PinTag value or a waypoint index), so a click can
 * tell what it stands for.
 */
fun addTaggedMarker(collection: MarkerManager.Collection, options: MarkerOptions, tag: Any?): Marker {
    val marker = collection.addMarker(options)
    marker.tag = tag
    return marker
}
