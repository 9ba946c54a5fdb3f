// Stand-in for android-maps-utils' MarkerManager: groups a map's markers into collections, each with its own listeners.
package com.google.maps.android.collections;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkerManager implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    private final GoogleMap map;
    private final Map<Marker, Collection> owners = new HashMap<>();

    /** Takes over the map's marker and info-window clicks (on the main thread, as the map must be used there). */
    public MarkerManager(GoogleMap map) {
        this.map = map;
        // Only marker clicks and info-window clicks are taken over; the library's MarkerManager
        // also sets the map's info-window long-click and marker-drag listeners and its info-window
        // adapter.
        new Handler(Looper.getMainLooper()).post(() -> {
            map.setOnMarkerClickListener(this);
            map.setOnInfoWindowClickListener(this);
        });
    }

    public Collection newCollection() {
        return new Collection();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Collection c = owners.get(marker);
        return c != null && c.markerClick != null && c.markerClick.onMarkerClick(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Collection c = owners.get(marker);
        if (c != null && c.infoWindowClick != null) c.infoWindowClick.onInfoWindowClick(marker);
    }

    public class Collection {
        private final List<Marker> markers = new ArrayList<>();
        private GoogleMap.OnMarkerClickListener markerClick;
        private GoogleMap.OnInfoWindowClickListener infoWindowClick;

        public Collection() {}

        public Marker addMarker(MarkerOptions options) {
            Marker marker = map.addMarker(options);
            markers.add(marker);
            owners.put(marker, this);
            return marker;
        }

        public boolean remove(Marker marker) {
            if (!markers.remove(marker)) return false;
            owners.remove(marker);
            marker.remove();
            return true;
        }

        public void clear() {
            for (Marker marker : markers) {
                owners.remove(marker);
                marker.remove();
            }
            markers.clear();
        }

        public java.util.Collection<Marker> getMarkers() {
            // A copy, unlike the library, which returns an unmodifiable view that tracks later
            // changes.
            return new ArrayList<>(markers);
        }

        public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) { markerClick = listener; }
        public void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener) { infoWindowClick = listener; }
    }
}
