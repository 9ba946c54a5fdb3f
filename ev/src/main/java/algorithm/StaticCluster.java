package algorithm;

import app.cluster.Cluster;
import app.cluster.ClusterItem;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A cluster with a fixed center: the position of the item it grew from.
 */
public final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    public final LatLng center;
    public final List<T> items = new ArrayList<>();

    public StaticCluster(LatLng center) {
        this.center = center;
    }

    @Override
    public LatLng getCenter() {
        return center;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Collection<T> getItems() {
        return items;
    }
}
