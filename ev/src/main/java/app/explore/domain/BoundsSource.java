/*
 * Declares a flow of data for a map area given its two corners.
 */
package app.explore.domain;

import kotlinx.coroutines.flow.Flow;

import com.google.android.gms.maps.model.LatLng;

public interface BoundsSource
{
    Flow observeBounds(LatLng northeast, LatLng southwest);
}
