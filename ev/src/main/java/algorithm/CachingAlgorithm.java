/*
 * Caches clustering per whole zoom level in front of a ClusterAlgorithm. Item changes pass through
 * and empty the cache whenever the wrapped call reports a change, and getItems is never cached.
 */
package algorithm;

import android.util.LruCache;

import app.cluster.Cluster;
import app.cluster.ClusterItem;

import clustering.Algorithm;

import java.util.Collection;
import java.util.Set;

/**
 * Keeps the clusters of the last five whole zoom levels; any change to the items drops them.
 */
public final class CachingAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    public final ClusterAlgorithm<T> algorithm;
    public final LruCache<Integer, Set<? extends Cluster<T>>> cache = new LruCache<>(5);

    public CachingAlgorithm(ClusterAlgorithm<T> algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public boolean addItems(Collection<T> items) {
        boolean changed = algorithm.addItems(items);
        if (changed) cache.evictAll();
        return changed;
    }

    @Override
    public void clearItems() {
        algorithm.clearItems();
        // Evicts unconditionally, since clearing returns no changed flag to check.
        cache.evictAll();
    }

    @Override
    public boolean updateItem(T item) {
        boolean changed = algorithm.updateItem(item);
        if (changed) cache.evictAll();
        return changed;
    }

    @Override
    public Collection<T> getItems() {
        return algorithm.getItems();
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        // Truncation makes zoom 12.0 and 12.9 share key 12; ClusterAlgorithm also truncates zoom,
        // so the cached set matches a fresh one.
        int key = (int) zoom;
        Set<? extends Cluster<T>> clusters = cache.get(key);
        // The get and the put are not atomic on their own; LockedAlgorithm runs this under its
        // write lock.
        if (clusters == null) {
            clusters = algorithm.getClusters(zoom);
            cache.put(key, clusters);
        }
        return clusters;
    }
}
