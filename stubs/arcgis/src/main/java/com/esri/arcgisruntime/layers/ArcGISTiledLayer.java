// Stand-in for ArcGIS Runtime's ArcGISTiledLayer: a cached (tiled) map service as basemap. Tiles are only drawn, so
// none is fetched; the layer loads with the standard Web Mercator tiling scheme (256-pixel tiles at 96 dpi, 24 levels).
package com.esri.arcgisruntime.layers;

import java.util.ArrayList;
import java.util.List;

import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.MapServiceInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.security.UserCredential;

public final class ArcGISTiledLayer extends Layer {
  private static final int LEVELS = 24;
  private final String url;
  private UserCredential credential;
  private MapServiceInfo mapServiceInfo;

  public ArcGISTiledLayer(String url) {
    this.url = url;
  }

  public UserCredential getCredential() {
    return credential;
  }

  public void setCredential(UserCredential credential) {
    this.credential = credential;
  }

  /** Known once the layer has loaded. */
  public MapServiceInfo getMapServiceInfo() {
    return mapServiceInfo;
  }

  @Override
  void onLoad() {
    double level0Resolution = 2 * Math.PI * 6378137.0 / 256; // metres per pixel at level 0
    List<LevelOfDetail> levels = new ArrayList<>();
    for (int i = 0; i < LEVELS; i++) {
      double resolution = level0Resolution / Math.pow(2, i);
      levels.add(new LevelOfDetail(i, resolution, resolution * 96 / 0.0254));
    }
    mapServiceInfo = new MapServiceInfo(new TileInfo(levels));
  }
}
