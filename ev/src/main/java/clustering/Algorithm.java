package clustering;

import app.cluster.Cluster;
import app.cluster.ClusterItem;

import java.util.Collection;
import java.util.Set;

/**
 * Holds the items of a ClusterManager and groups them into clusters for a zoom level.
 */
public interface Algorithm<T extends ClusterItem> {
    boolean addItems(Collection<T> items);

    void clearItems();

    /** Replaces the item equal to this one (so a changed selection is drawn anew). */
    boolean updateItem(T item);

    Collection<T> getItems();

    Set<? extends Cluster<T>> getClusters(float zoom);
}
