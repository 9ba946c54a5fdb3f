package marker;

import app.cluster.ClusterItem;
import com.google.android.gms.maps.model.LatLng;

/**
 * One station or place marker of the explore map, as the cluster manager holds it. isSelected
 * picks the enlarged icon when the renderer draws it.
 */
public final class MapMarker implements ClusterItem {
    public final String id;
    public final LatLng latLng;
    public final String title;
    /** The station or place the marker stands for. */
    public final Object item;
    public boolean isSelected;

    public MapMarker(String id, LatLng latLng, String title, Object item) {
        this.id = id;
        this.latLng = latLng;
        this.title = title;
        this.item = item;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getId() {
        return id;
    }
}
