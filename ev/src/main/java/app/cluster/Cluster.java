package app.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/**
 * A group of ClusterItems around a center position.
 *
 * @see ClusterManager
 */
public interface Cluster<T extends ClusterItem> {
    /**
     * Position that represents the whole group of ClusterItems.
     */
    public LatLng getCenter();

    public int getCount();

    public Collection<T> getItems();

    /**
     * The center, under the name the map screens read it by.
     */
    default LatLng getPosition() {
        return getCenter();
    }
}
