/*
 * Keeps the map's clustered markers in step with the camera. Items go into a cluster algorithm
 * that is wrapped in a cache and held behind a lock. Each zoom change starts a background task
 * that computes clusters at that zoom and hands them to the renderer's handler. Two locks are in
 * play: this manager's own lock guards swapping the pending recluster task, and the storage's lock
 * guards the algorithm while clusters are computed or an item is removed. Adding, updating,
 * removing or clearing items does not recluster by itself, so callers follow them with cluster()
 * to show the change.
 */
package app.cluster;

import algorithm.CachingAlgorithm;
import algorithm.ClusterAlgorithm;
import algorithm.LockedAlgorithm;

import android.content.Context;
import android.os.AsyncTask;

import clustering.Algorithm;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import listeners.IdleListener;

import markers.MarkerManager;

import render.ClusterRenderer;

public final class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
         GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    public final MarkerManager markers;
    public final MarkerManager.MarkerCollection markerSet;
    public final MarkerManager.MarkerCollection pendingSet;
    public Algorithm algorithm;
    /**
     * Holds the chain ClusterAlgorithm inside CachingAlgorithm; the background task and removeItem
     * both take its write lock around the algorithm.
     */
    public final LockedAlgorithm storage;
    /**
     * Guards only the replacement of reclusterTask in recluster(), not the algorithm.
     */
    public final ReentrantReadWriteLock lock;
    public final GoogleMap map;
    /**
     * Camera position at the last recluster that onCameraIdle started; it is null until the first
     * idle event, so that first event always reclusters.
     */
    public CameraPosition lastCameraPosition;
    public IdleListener idleListener;
    public ClusterRenderer clusterRenderer;
    /**
     * The latest recluster task; recluster() cancels it before starting a new one, so a slower,
     * older computation cannot overwrite a newer result.
     */
    public ClusterManager<T>.ReclusterTask reclusterTask;

    public final class ReclusterTask extends AsyncTask {

        @Override
        public final Object doInBackground(Object[] params) {
            // The executor passes the one-element Float[] built in recluster(); element 0 is the
            // zoom.
            Float[] zoom = (Float[]) params;
            // Computing under the storage write lock keeps it from overlapping removeItem on the
            // same algorithm.
            LockedAlgorithm storage = ClusterManager.this.storage;
            ((ReentrantReadWriteLock) storage.lock).writeLock().lock();

            try {
                float zoomLevel = zoom[0];
                return storage.algorithm.getClusters(zoomLevel);
            } finally {
                // Released in finally, so a failing getClusters does not leave removeItem blocked.
                storage.unlockWrite();
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            // AsyncTask runs this on the main thread with the set that doInBackground returned.
            Set clusters = (Set) result;
            ClusterRenderer renderer = ClusterManager.this.clusterRenderer;
            ClusterRenderer.RenderHandler handler = renderer.handler;
            // nextTask is written under the handler's monitor so the handler sees a fully set
            // task; a newer result replaces whatever task was stored before it.
            synchronized (handler) {
                handler.nextTask = renderer.new RenderTask(clusters);
            }

            // The message carries no data; the handler finds the work in nextTask.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * The marker collections are created before the renderer, which receives this manager. The
     * renderer's onAdd runs last, after storage and the first task exist.
     */
    public ClusterManager(Context context, GoogleMap map) {
        MarkerManager markerManager = new MarkerManager(map);
        this.lock = new ReentrantReadWriteLock();
        this.map = map;
        this.markers = markerManager;
        this.markerSet = this.markers.new MarkerCollection();
        this.pendingSet = this.markers.new MarkerCollection();
        this.clusterRenderer = new ClusterRenderer<>(context, map, this);
        ClusterAlgorithm baseAlgorithm = new ClusterAlgorithm<>();
        CachingAlgorithm cachingAlgorithm = new CachingAlgorithm<>(baseAlgorithm);
        LockedAlgorithm lockedAlgorithm = new LockedAlgorithm<>(3);
        lockedAlgorithm.algorithm = cachingAlgorithm;
        this.storage = lockedAlgorithm;
        this.reclusterTask = new ReclusterTask();
        this.clusterRenderer.onAdd();
    }

    public final void recluster() {
        ReentrantReadWriteLock lock = this.lock;
        // Holding the write lock makes cancel-and-replace of reclusterTask atomic when two callers
        // recluster at once.
        lock.writeLock().lock();

        try {
            ReclusterTask task = this.reclusterTask;
            // A cancelled AsyncTask skips onPostExecute, so the stale clusters of an earlier task
            // never reach the renderer.
            task.cancel(true);
            task = new ReclusterTask();
            this.reclusterTask = task;
            // The zoom is read here on the calling thread, because the background task must not
            // touch the map.
            Float[] zoom = new Float[]{map.getCameraPosition().zoom};
            // The thread pool lets the new task start while a cancelled one is still finishing.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, zoom);
        } finally {
            lock.writeLock().unlock();
        }

    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        this.markers.onInfoWindowClick(marker);
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        return this.markers.onMarkerClick(marker);
    }

    @Override
    public final void onCameraIdle() {
        ClusterRenderer renderer = this.clusterRenderer;
        // The renderer gets every idle event, whether or not the zoom changed.
        if (renderer instanceof GoogleMap.OnCameraIdleListener) {
            ((GoogleMap.OnCameraIdleListener) renderer).onCameraIdle();
        }
        GoogleMap map = this.map;
        map.getCameraPosition();
        CameraPosition position = this.lastCameraPosition;
        // Example: a last zoom of 12.0 and a current zoom of 12.0 (a pan) returns without
        // reclustering; a current zoom of 13.0 records the new position and reclusters.
        if (position != null) {
            float zoom = map.getCameraPosition().zoom;
            if (position.zoom == zoom) return;
        }

        this.lastCameraPosition = map.getCameraPosition();
        this.recluster();
    }


    /**
     * Removal has two stages under base.lock: first the item collection, then the index, but only
     * if the item was present. The cache is dropped only when both stages report success.
     */
    public final void removeItem(ClusterItem item) {
        LockedAlgorithm storage = this.storage;
        ((ReentrantReadWriteLock) storage.lock).writeLock().lock();

        try {
            CachingAlgorithm decorator = storage.algorithm;
            ClusterAlgorithm base = decorator.algorithm;
            boolean removed;
            synchronized (base.lock) {
                removed = base.removeItem(item);
                if (removed) {
                    removed = base.removeFromIndex(item);
                }
            }
            if (removed) {
                // drop every cached clustering
                decorator.cache.trimToSize(-1);
            }
        } finally {
            storage.unlockWrite();
        }
    }

    public OnClusterClickListener<T> clusterClickListener;
    public OnClusterItemClickListener<T> clusterItemClickListener;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public final void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.clusterClickListener = listener;
    }

    public final void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.clusterItemClickListener = listener;
    }

    public final MarkerManager getMarkerManager() {
        return this.markers;
    }

    /** The collection the renderer draws the clusters and items in. */
    public final MarkerManager.MarkerCollection getMarkerCollection() {
        return this.markerSet;
    }

    public final ClusterRenderer getRenderer() {
        return this.clusterRenderer;
    }

    /** The old renderer's markers leave the map; the new one draws at the next cluster(). */
    public final void setRenderer(ClusterRenderer renderer) {
        this.clusterRenderer.onRemove();
        this.clusterRenderer = renderer;
        renderer.onAdd();
    }

    /**
     * Delegates to storage; like addItems and updateItem, it does not recluster, so call cluster()
     * afterwards.
     */
    public final void clearItems() {
        this.storage.clearItems();
    }

    /**
     * Returns the storage's result unchanged.
     */
    public final boolean addItems(java.util.Collection<T> items) {
        return this.storage.addItems(items);
    }

    public final boolean updateItem(T item) {
        return this.storage.updateItem(item);
    }

    /** Reclusters at the current zoom, even when it has not changed. */
    public final void cluster() {
        this.recluster();
    }
}
