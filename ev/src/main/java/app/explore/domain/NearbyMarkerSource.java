package app.explore.domain;

import app.flow.BlockFlow;

import com.google.android.gms.maps.model.LatLng;

public interface NearbyMarkerSource
{
    /**
     * Returns a flow of markers near location. status may be null.
     */
    BlockFlow getMarkers(LatLng location, Integer status);
}
