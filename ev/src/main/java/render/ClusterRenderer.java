package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.cluster.Cluster;
import app.cluster.ClusterItem;
import app.cluster.ClusterManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Draws the clusters of a ClusterManager as markers of its marker collection: a cluster of at
 * least MIN_CLUSTER_SIZE items as one marker showing its count, smaller ones as one marker per
 * item. Clicks on those markers go to the manager's cluster and item click listeners.
 */
public class ClusterRenderer<T extends ClusterItem> {
    public static final int MIN_CLUSTER_SIZE = 4;
    public final Context context;
    public final GoogleMap map;
    public final ClusterManager<T> clusterManager;
    public final RenderHandler handler = new RenderHandler();
    public final Map<Marker, Cluster<T>> markerToCluster = new HashMap<>();
    public final Map<Marker, T> markerToItem = new HashMap<>();

    public ClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.context = context;
        this.map = map;
        this.clusterManager = clusterManager;
    }

    /** Starts taking the clicks on the manager's cluster markers. */
    public void onAdd() {
        clusterManager.markerSet.setOnMarkerClickListener(marker -> {
            Cluster<T> cluster = markerToCluster.get(marker);
            if (cluster != null) {
                return clusterManager.clusterClickListener != null && clusterManager.clusterClickListener.onClusterClick(cluster);
            }
            T item = markerToItem.get(marker);
            return item != null && clusterManager.clusterItemClickListener != null
                    && clusterManager.clusterItemClickListener.onClusterItemClick(item);
        });
    }

    /** Stops taking clicks and takes its markers off the map. */
    public void onRemove() {
        clusterManager.markerSet.setOnMarkerClickListener(null);
        clusterManager.markerSet.clear();
        markerToCluster.clear();
        markerToItem.clear();
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getCount() >= MIN_CLUSTER_SIZE;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions options) {
    }

    /** A round badge with the item count. */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions options) {
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 2.5f);
        canvas.drawText(String.valueOf(cluster.getCount()), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /** Replaces the drawn markers with the given clusters; runs on the main thread. */
    public class RenderTask implements Runnable {
        public final Set<? extends Cluster<T>> clusters;

        public RenderTask(Set<? extends Cluster<T>> clusters) {
            this.clusters = clusters;
        }

        @Override
        public void run() {
            clusterManager.markerSet.clear();
            markerToCluster.clear();
            markerToItem.clear();
            for (Cluster<T> cluster : clusters) {
                if (shouldRenderAsCluster(cluster)) {
                    MarkerOptions options = new MarkerOptions().position(cluster.getCenter());
                    onBeforeClusterRendered(cluster, options);
                    markerToCluster.put(clusterManager.markerSet.addMarker(options), cluster);
                } else {
                    for (T item : cluster.getItems()) {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle());
                        onBeforeClusterItemRendered(item, options);
                        markerToItem.put(clusterManager.markerSet.addMarker(options), item);
                    }
                }
            }
        }
    }

    /** Runs the newest RenderTask on the main thread; older ones not yet run are dropped. */
    public class RenderHandler extends Handler {
        public RenderTask nextTask;

        public RenderHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            RenderTask task;
            synchronized (this) {
                task = nextTask;
                nextTask = null;
            }
            if (task != null) task.run();
        }
    }
}
