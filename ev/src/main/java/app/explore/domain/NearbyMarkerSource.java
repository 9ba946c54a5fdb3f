/*
 * Declares a flow of markers for a location and a nullable status.
 */
package app.explore.domain;

import kotlinx.coroutines.flow.Flow;

import com.google.android.gms.maps.model.LatLng;

public interface NearbyMarkerSource
{
    Flow getMarkers(LatLng location, Integer status);
}
