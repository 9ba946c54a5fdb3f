/*
 * Draws explore-map markers through ClusterRenderer by overriding two of its hooks. A toggle can
 * turn off grouping, and every single item gets a station icon. Both icon bitmaps are built once,
 * on the first item drawn, and then reused.
 */
package renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.cluster.Cluster;
import app.cluster.ClusterManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixnelio.R;

import marker.MapMarker;
import render.ClusterRenderer;

/**
 * The explore map's renderer: stations and places as station icons, the selected one 1.2x larger;
 * groups are drawn as clusters only while isShowCluster is set.
 */
public final class MapClusterRenderer extends ClusterRenderer<MapMarker> {
    /**
     * Changing this only takes effect on the next RenderTask run, because the setter does not
     * redraw the markers already on the map.
     */
    private boolean isShowCluster = true;
    private BitmapDescriptor icon;
    private BitmapDescriptor selectedIcon;

    public MapClusterRenderer(Context context, GoogleMap map, ClusterManager<MapMarker> clusterManager) {
        super(context, map, clusterManager);
    }

    public boolean isShowCluster() {
        return isShowCluster;
    }

    public void setShowCluster(boolean showCluster) {
        isShowCluster = showCluster;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<MapMarker> cluster) {
        // With the toggle off, every cluster is drawn as separate item markers, even one of
        // MIN_CLUSTER_SIZE or more.
        return isShowCluster && super.shouldRenderAsCluster(cluster);
    }

    @Override
    protected void onBeforeClusterItemRendered(MapMarker item, MarkerOptions options) {
        // Both descriptors are created together, so a null icon means neither exists yet and both
        // are built now.
        if (icon == null) {
            icon = stationIcon(1f);
            selectedIcon = stationIcon(1.2f);
        }
        options.icon(item.isSelected ? selectedIcon : icon);
    }

    private BitmapDescriptor stationIcon(float scale) {
        Drawable drawable = context.getDrawable(R.drawable.ic_station_placeholder);
        // The size is rounded and kept at 1 px or more, because createBitmap rejects zero sizes;
        // for example, a 30 px wide drawable at 1.2 becomes 36 px.
        int width = Math.max(1, Math.round(drawable.getIntrinsicWidth() * scale));
        int height = Math.max(1, Math.round(drawable.getIntrinsicHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
