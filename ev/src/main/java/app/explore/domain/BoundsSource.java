package app.explore.domain;

import app.flow.BlockFlow;

import com.google.android.gms.maps.model.LatLng;

public interface BoundsSource
{
    /**
     * Returns a flow for the map area spanned by the two corners.
     */
    BlockFlow observeBounds(LatLng northeast, LatLng southwest);
}
