package algorithm;

import app.cluster.Cluster;
import app.cluster.ClusterItem;

import clustering.Algorithm;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Distance-based clustering: each item not yet taken starts a cluster and takes every free item
 * within MAX_DISTANCE_PX screen pixels of it at the given zoom. Items are indexed by their
 * projected point on a 1 x 1 world (Web Mercator).
 */
public final class ClusterAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    public static final int MAX_DISTANCE_PX = 100;
    public final Object lock = new Object();
    public final Set<T> items = new LinkedHashSet<>();
    public final Map<T, double[]> index = new LinkedHashMap<>();

    public static double[] project(LatLng latLng) {
        double x = latLng.longitude / 360.0 + 0.5;
        double siny = Math.sin(Math.toRadians(latLng.latitude));
        siny = Math.min(Math.max(siny, -0.9999), 0.9999);
        double y = 0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI);
        return new double[]{x, y};
    }

    @Override
    public boolean addItems(Collection<T> newItems) {
        boolean changed = false;
        synchronized (lock) {
            for (T item : newItems) {
                if (items.add(item)) {
                    index.put(item, project(item.getPosition()));
                    changed = true;
                }
            }
        }
        return changed;
    }

    @Override
    public void clearItems() {
        synchronized (lock) {
            items.clear();
            index.clear();
        }
    }

    @Override
    public boolean updateItem(T item) {
        synchronized (lock) {
            boolean removed = removeItem(item);
            if (removed) {
                removeFromIndex(item);
                items.add(item);
                index.put(item, project(item.getPosition()));
            }
            return removed;
        }
    }

    /** Takes the item out of the item set only; the caller holds lock. */
    public boolean removeItem(ClusterItem item) {
        return items.remove(item);
    }

    /** Takes the item out of the point index; the caller holds lock. */
    public boolean removeFromIndex(ClusterItem item) {
        return index.remove(item) != null;
    }

    @Override
    public Collection<T> getItems() {
        synchronized (lock) {
            return new ArrayList<>(items);
        }
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        // the world is 256 * 2^zoom pixels wide
        double span = MAX_DISTANCE_PX / (256.0 * Math.pow(2, (int) zoom)) / 2;
        Set<StaticCluster<T>> clusters = new LinkedHashSet<>();
        Set<T> taken = new HashSet<>();
        synchronized (lock) {
            for (Map.Entry<T, double[]> start : index.entrySet()) {
                if (taken.contains(start.getKey())) continue;
                double[] p = start.getValue();
                StaticCluster<T> cluster = new StaticCluster<>(start.getKey().getPosition());
                for (Map.Entry<T, double[]> other : index.entrySet()) {
                    double[] q = other.getValue();
                    if (!taken.contains(other.getKey()) && Math.abs(q[0] - p[0]) <= span && Math.abs(q[1] - p[1]) <= span) {
                        taken.add(other.getKey());
                        cluster.items.add(other.getKey());
                    }
                }
                clusters.add(cluster);
            }
        }
        return clusters;
    }
}
